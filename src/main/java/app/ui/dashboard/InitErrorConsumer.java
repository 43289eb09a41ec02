package app.ui.dashboard;

/**
 * A failed leaderboard load at construction counts toward the close limit.
 */
public final class InitErrorConsumer implements f.a.l.b {
    public final DashboardViewModel viewModel;

    public InitErrorConsumer(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object object) {
        this.viewModel.onLoadFailure();
    }
}
