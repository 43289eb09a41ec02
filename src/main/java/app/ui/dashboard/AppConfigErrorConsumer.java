/*
 * Error callback that only checks the held view model is non-null; the error value is ignored and
 * no load is counted toward onLoadFinished.
 */
package app.ui.dashboard;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class AppConfigErrorConsumer implements Consumer {
    public final DashboardViewModel viewModel;

    public AppConfigErrorConsumer(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        Objects.requireNonNull(viewModel);
    }
}
