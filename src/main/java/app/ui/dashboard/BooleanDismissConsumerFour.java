package app.ui.dashboard;

/**
 * The value must be a Boolean. It is then ignored, and only onLoadFailure runs.
 */
public final class BooleanDismissConsumerFour
    implements f.a.l.b {
    
    public final DashboardViewModel viewModel;
    
    public BooleanDismissConsumerFour(DashboardViewModel viewModel2) {
        super();
        viewModel = viewModel2;
    }
    
    @Override
    public final void a(Object t) {
        Boolean value = (Boolean) t;
        viewModel.onLoadFailure();
    }
}
