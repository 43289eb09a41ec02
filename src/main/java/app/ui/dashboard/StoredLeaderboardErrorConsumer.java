package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * A failed leaderboard load at construction counts toward the seven loads.
 */
public final class StoredLeaderboardErrorConsumer implements Consumer {
    public final DashboardViewModel viewModel;

    public StoredLeaderboardErrorConsumer(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        this.viewModel.onLoadFinished();
    }
}
