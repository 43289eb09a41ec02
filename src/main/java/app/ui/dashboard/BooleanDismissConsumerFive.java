package app.ui.dashboard;

/**
 * The value must be a Boolean. It is then ignored, and only onLoadFailure runs.
 */
public final class BooleanDismissConsumerFive
    implements f.a.l.b {
    
    public final DashboardViewModel viewModel;
    
    public BooleanDismissConsumerFive(DashboardViewModel viewModel2) {
        super();
        viewModel = viewModel2;
    }

    @Override
    public final void a(Object cause) {
        Boolean value = (Boolean) cause;
        viewModel.onLoadFailure();
    }
}
