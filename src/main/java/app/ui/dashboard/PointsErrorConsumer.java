package app.ui.dashboard;

/**
 * A failed user points request counts toward the close limit.
 */
public final class PointsErrorConsumer implements f.a.l.b {
    public final DashboardViewModel viewModel;

    public PointsErrorConsumer(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object object) {
        this.viewModel.onLoadFailure();
    }
}
