package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * Hides loading if a view is attached, then calls onLoadFinished.
 */
public final class UserBoothErrorConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;

    public UserBoothErrorConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }
    
    @Override
    public final void accept(Object cause) {
        // The view may already be gone, so it is checked before hideLoading is called.
        if (viewModel.getView() != null) {
            viewModel.getView().hideLoading();
        }
        viewModel.onLoadFinished();
    }
}
