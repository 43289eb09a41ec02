package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * Ignores the error and only calls onLoadFailure.
 */
public final class ErrorDismissConsumerFive
    implements Consumer {
    
    public final DashboardViewModel viewModel;
    
    public ErrorDismissConsumerFive(DashboardViewModel viewModel2) {
        super();
        viewModel = viewModel2;
    }
    
    @Override
    public final void accept(Object cause) {
        Throwable error = (Throwable) cause;
        viewModel.onLoadFailure();
    }
}
