package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * The value must be a Boolean. It is then ignored, and only onLoadFailure runs.
 */
public final class BooleanDismissConsumerFour
    implements Consumer {
    
    public final DashboardViewModel viewModel;
    
    public BooleanDismissConsumerFour(DashboardViewModel viewModel2) {
        super();
        viewModel = viewModel2;
    }
    
    @Override
    public final void accept(Object t) {
        Boolean value = (Boolean) t;
        viewModel.onLoadFailure();
    }
}
