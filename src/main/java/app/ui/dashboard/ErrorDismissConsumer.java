package app.ui.dashboard;

public final class ErrorDismissConsumer
    implements f.a.l.b {
    
    public final DashboardViewModel viewModel;
    
    public ErrorDismissConsumer(DashboardViewModel viewModel2) {
        super();
        viewModel = viewModel2;
    }
    
    @Override
    public final void a(Object cause) {
        Throwable error = (Throwable) cause;
        viewModel.onLoadFailure();
    }
}
