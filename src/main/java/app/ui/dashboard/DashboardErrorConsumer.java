package app.ui.dashboard;

/**
 * A failed booth save counts toward the shared close limit.
 */
public final class DashboardErrorConsumer implements f.a.l.b {
    public final DashboardViewModel viewModel;

    public DashboardErrorConsumer(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object object) {
        this.viewModel.onLoadFailure();
    }
}
