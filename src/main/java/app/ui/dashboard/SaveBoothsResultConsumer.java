package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * The value must be a Boolean. It is then ignored, and only onLoadFinished runs.
 */
public final class SaveBoothsResultConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;
    
    public SaveBoothsResultConsumer(DashboardViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override
    public final void accept(Object result) {
        viewModel.onLoadFinished();
    }
}
