package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * A failed leaderboard load at construction counts toward the close limit.
 */
public final class InitErrorConsumer implements Consumer {
    public final DashboardViewModel viewModel;

    public InitErrorConsumer(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        this.viewModel.onLoadFailure();
    }
}
