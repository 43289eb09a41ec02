package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * Closes the view if one is attached, then calls onLoadFailure.
 */
public final class BoothErrorConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;

    public BoothErrorConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }
    
    @Override
    public final void accept(Object cause) {
        Throwable error = (Throwable) cause;
        // The view may already be gone, so it is checked before onClose is called.
        if (viewModel.getView() != null) {
            viewModel.getView().onClose();
        }
        viewModel.onLoadFailure();
    }
}
