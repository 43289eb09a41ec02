package app.ui.dashboard;

import io.reactivex.functions.Consumer;

public final class ErrorDismissConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;
    
    public ErrorDismissConsumer(DashboardViewModel viewModel2) {
        super();
        viewModel = viewModel2;
    }
    
    @Override
    public final void accept(Object cause) {
        Throwable error = (Throwable) cause;
        viewModel.onLoadFailure();
    }
}
