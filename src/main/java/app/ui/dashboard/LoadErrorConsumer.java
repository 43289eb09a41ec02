package app.ui.dashboard;

/**
 * Ignores the error and only calls onLoadFailure.
 */
public final class LoadErrorConsumer
    implements f.a.l.b {
    
    public final DashboardViewModel viewModel;

    public LoadErrorConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }
    
    @Override
    public final void a(Object cause) {
        Throwable error = (Throwable) cause;
        viewModel.onLoadFailure();
    }
}
