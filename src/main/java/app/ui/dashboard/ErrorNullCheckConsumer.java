package app.ui.dashboard;

import java.util.Objects;

import io.reactivex.functions.Consumer;

/**
 * Discards the error. It only checks that the view model is non-null.
 */
public final class ErrorNullCheckConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;
    
    public ErrorNullCheckConsumer(DashboardViewModel viewModel2) {
        super();
        viewModel = viewModel2;
    }
    
    @Override
    public final void accept(Object cause) {
        Throwable error = (Throwable) cause;
        // Throws a NullPointerException if the consumer was built without a view model.
        Objects.requireNonNull(viewModel);
    }
}
