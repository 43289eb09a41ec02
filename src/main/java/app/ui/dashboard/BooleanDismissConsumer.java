package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * The value must be a Boolean. It is then ignored, and only onLoadFailure runs.
 */
public final class BooleanDismissConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;
    
    public BooleanDismissConsumer(DashboardViewModel viewModel2) {
        super();
        viewModel = viewModel2;
    }
    
    @Override
    public final void accept(Object objekt) {
        Boolean value = (Boolean) objekt;
        viewModel.onLoadFailure();
    }
}
