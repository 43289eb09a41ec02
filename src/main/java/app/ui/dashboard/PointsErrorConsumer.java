package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * A failed user points request counts toward the seven loads.
 */
public final class PointsErrorConsumer implements Consumer {
    public final DashboardViewModel viewModel;

    public PointsErrorConsumer(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        this.viewModel.onLoadFinished();
    }
}
