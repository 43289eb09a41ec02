package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * Subscribed as the result consumer of the videos save, but written as an error consumer.
 */
public final class SaveVideosResultConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;
    
    public SaveVideosResultConsumer(DashboardViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override
    public final void accept(Object cause) {
        // The saved result is a Boolean, so this cast throws and the error consumer runs instead.
        Throwable error = (Throwable) cause;
        viewModel.onLoadFinished();
    }
}
