/*
 * A null list leaves the previous leaderboard value untouched, so observers keep the old list
 * while the load is still marked finished.
 */
package app.ui.dashboard;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Publishes a non-null leaderboard list, then calls onLoadFinished in every case.
 */
public final class StoredLeaderboardConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;

    public StoredLeaderboardConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }
    
    @Override
    public final void accept(Object t) {
        List list = (List) t;
        if (list != null) {
            viewModel.leaderboard.setValue(list);
        }
        viewModel.onLoadFinished();
    }
}
