/*
 * Onboarding view model with no state of its own; it passes the data manager and schedulers
 * straight to BaseViewModel.
 */
package app.ui.onboarding;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.rx.SchedulerProvider;

public class OnboardingViewModel extends BaseViewModel<Object> {

    public OnboardingViewModel(DataManager dataManager, SchedulerProvider schedulers) {
        super(dataManager, schedulers);
    }

}
