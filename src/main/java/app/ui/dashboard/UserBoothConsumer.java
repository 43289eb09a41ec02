package app.ui.dashboard;

import com.lorvavo.doortodoor.data.model.api.userbooth.GetUserBoothResponse;

/**
 * Clears stored answers, then passes the booth response to BoothsLoadedRunnable.
 */
public final class UserBoothConsumer
    implements f.a.l.b {
    
    public final DashboardViewModel viewModel;

    public UserBoothConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }
    
    @Override
    public final void a(Object object) {
        DashboardViewModel viewModel = this.viewModel;
        GetUserBoothResponse response = (GetUserBoothResponse) object;
        // The clear's own value and error go to the empty consumers. The booth response reaches
        // BoothsLoadedRunnable.
        viewModel.disposables.c(viewModel.dataService.clearAnswers()
                .h(viewModel.schedulers.io())
                .d(viewModel.schedulers.ui())
                .f(EmptyBooleanConsumer.INSTANCE, EmptyErrorConsumerTwo.INSTANCE,
                        new BoothsLoadedRunnable(viewModel, response), f.a.m.b.a.c));
    }
}
