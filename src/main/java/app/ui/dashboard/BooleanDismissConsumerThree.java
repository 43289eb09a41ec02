package app.ui.dashboard;

/**
 * The value must be a Boolean. It is then ignored, and only onLoadFailure runs.
 */
public final class BooleanDismissConsumerThree
    implements f.a.l.b {
    
    public final DashboardViewModel viewModel;
    
    public BooleanDismissConsumerThree(DashboardViewModel viewModel2) {
        super();
        viewModel = viewModel2;
    }
    
    @Override
    public final void a(Object objekt) {
        Boolean value = (Boolean) objekt;
        viewModel.onLoadFailure();
    }
}
