package app.ui.dashboard;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Publishes a non-null leaderboard list, then calls onLoadFailure in every case.
 */
public final class ListResultConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;

    public ListResultConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }
    
    @Override
    public final void accept(Object t) {
        DashboardViewModel viewModel = this.viewModel;
        List list = (List) t;
        // A null list leaves the leaderboard value unchanged.
        if (list != null) {
            viewModel.leaderboard.setValue(list);
        }
        viewModel.onLoadFailure();
    }
}
