package app.ui.dashboard;

/**
 * Ignores the error and only calls onLoadFailure.
 */
public final class ErrorDismissConsumerSeven
    implements f.a.l.b {

    public final DashboardViewModel viewModel;

    public ErrorDismissConsumerSeven(DashboardViewModel viewmodel) {
        super();
        this.viewModel = viewmodel;
    }

    @Override
    public final void a(Object object) {
        Throwable error = (Throwable) object;
        viewModel.onLoadFailure();
    }
}
