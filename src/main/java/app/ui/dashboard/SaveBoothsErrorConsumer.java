package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * A failed booth save counts toward the seven loads.
 */
public final class SaveBoothsErrorConsumer implements Consumer {
    public final DashboardViewModel viewModel;

    public SaveBoothsErrorConsumer(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        this.viewModel.onLoadFinished();
    }
}
