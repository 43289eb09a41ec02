/*
 * On any emitted value, clears the view model's tracked coordinates; the emitted value itself is
 * ignored.
 */
package app.ui.dashboard;

import io.reactivex.functions.Consumer;

public final class LocationTrackingConsumer
    implements Consumer {

    public final DashboardViewModel viewModel;

    public LocationTrackingConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }

    @Override
    public final void accept(Object object) {
        viewModel.clearTrackedCoordinates();
    }
}
