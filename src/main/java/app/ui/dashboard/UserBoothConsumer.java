package app.ui.dashboard;

import com.lorvavo.doortodoor.data.model.api.userbooth.GetUserBoothResponse;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * Clears stored answers, then passes the booth response to BoothsLoadedAction.
 */
public final class UserBoothConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;

    public UserBoothConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }
    
    @Override
    public final void accept(Object object) {
        GetUserBoothResponse response = (GetUserBoothResponse) object;
        // The clear's own value and error go to the empty consumers. The booth response reaches
        // BoothsLoadedAction.
        viewModel.disposables.add(viewModel.dataService.clearAnswers()
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.ui())
                .subscribe(IgnoreClearAnswersResultConsumer.INSTANCE, IgnoreClearAnswersErrorConsumer.INSTANCE,
                        new BoothsLoadedAction(viewModel, response), Functions.emptyConsumer()));
    }
}
