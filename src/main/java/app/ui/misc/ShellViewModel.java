package app.ui.misc;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.rx.SchedulerProvider;

/**
 * Adds nothing, and uses the two-argument base constructor without a Context.
 */
public class ShellViewModel extends BaseViewModel<Object> {

    public ShellViewModel(DataManager dataManager, SchedulerProvider schedulers) {
        super(dataManager, schedulers);
    }

}
