package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * A failed booth save counts toward the shared close limit.
 */
public final class DashboardErrorConsumer implements Consumer {
    public final DashboardViewModel viewModel;

    public DashboardErrorConsumer(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        this.viewModel.onLoadFailure();
    }
}
