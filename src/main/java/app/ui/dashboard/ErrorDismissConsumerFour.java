package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * Ignores the error and only calls onLoadFailure.
 */
public final class ErrorDismissConsumerFour
    implements Consumer {
    
    public final DashboardViewModel viewModel;
    
    public ErrorDismissConsumerFour(DashboardViewModel viewModel2) {
        super();
        viewModel = viewModel2;
    }
    
    @Override
    public final void accept(Object cause) {
        Throwable th = (Throwable) cause;
        viewModel.onLoadFailure();
    }
}
