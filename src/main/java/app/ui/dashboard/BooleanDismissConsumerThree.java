package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * The value must be a Boolean. It is then ignored, and only onLoadFailure runs.
 */
public final class BooleanDismissConsumerThree
    implements Consumer {
    
    public final DashboardViewModel viewModel;
    
    public BooleanDismissConsumerThree(DashboardViewModel viewModel2) {
        super();
        viewModel = viewModel2;
    }
    
    @Override
    public final void accept(Object objekt) {
        Boolean value = (Boolean) objekt;
        viewModel.onLoadFailure();
    }
}
