package app.ui.dashboard;

/**
 * Closes the view if one is attached, then calls onLoadFailure.
 */
public final class BoothErrorConsumer
    implements f.a.l.b {
    
    public final DashboardViewModel viewModel;

    public BoothErrorConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }
    
    @Override
    public final void a(Object cause) {
        Throwable error = (Throwable) cause;
        // The view may already be gone, so it is checked before onClose is called.
        if (viewModel.getView() != null) {
            viewModel.getView().onClose();
        }
        viewModel.onLoadFailure();
    }
}
