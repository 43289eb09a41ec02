package app.ui.dashboard;

/**
 * Ignores the error and only calls onLoadFailure.
 */
public final class ErrorDismissConsumerFive
    implements f.a.l.b {
    
    public final DashboardViewModel viewModel;
    
    public ErrorDismissConsumerFive(DashboardViewModel viewModel2) {
        super();
        viewModel = viewModel2;
    }
    
    @Override
    public final void a(Object cause) {
        Throwable error = (Throwable) cause;
        viewModel.onLoadFailure();
    }
}
