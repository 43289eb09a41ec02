/*
 * Receives an error and only checks that a view model was supplied; the error is not shown, stored
 * or passed on.
 */
package app.ui.dashboard;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class LocationTrackingErrorConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;
    
    public LocationTrackingErrorConsumer(DashboardViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override
    public final void accept(Object cause) {
        Objects.requireNonNull(viewModel);
    }
}
