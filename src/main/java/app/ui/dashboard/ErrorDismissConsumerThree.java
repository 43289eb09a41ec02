package app.ui.dashboard;

/**
 * Ignores the error and only calls onLoadFailure for the view model.
 */
public final class ErrorDismissConsumerThree
    implements f.a.l.b {
    
    public final DashboardViewModel viewModel;
    
    public ErrorDismissConsumerThree(DashboardViewModel viewModel2) {
        super();
        viewModel = viewModel2;
    }
    
    @Override
    public final void a(Object cause) {
        Throwable error = (Throwable) cause;
        viewModel.onLoadFailure();
    }
}
