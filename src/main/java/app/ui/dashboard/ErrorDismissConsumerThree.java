package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * Ignores the error and only calls onLoadFailure for the view model.
 */
public final class ErrorDismissConsumerThree
    implements Consumer {
    
    public final DashboardViewModel viewModel;
    
    public ErrorDismissConsumerThree(DashboardViewModel viewModel2) {
        super();
        viewModel = viewModel2;
    }
    
    @Override
    public final void accept(Object cause) {
        Throwable error = (Throwable) cause;
        viewModel.onLoadFailure();
    }
}
