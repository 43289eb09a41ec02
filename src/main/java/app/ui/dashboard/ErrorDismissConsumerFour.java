package app.ui.dashboard;

/**
 * Ignores the error and only calls onLoadFailure.
 */
public final class ErrorDismissConsumerFour
    implements f.a.l.b {
    
    public final DashboardViewModel viewModel;
    
    public ErrorDismissConsumerFour(DashboardViewModel viewModel2) {
        super();
        viewModel = viewModel2;
    }
    
    @Override
    public final void a(Object cause) {
        Throwable th = (Throwable) cause;
        viewModel.onLoadFailure();
    }
}
