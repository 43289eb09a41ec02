/*
 * Splash view model that passes the data manager and scheduler provider to BaseViewModel with a
 * SplashView navigator and adds nothing.
 */
package app.splash;

import app.data.DataManager;
import app.permission.BaseViewModel;

import app.util2.rx.SchedulerProvider;

public class SplashPresenter extends BaseViewModel<SplashView> {
  public SplashPresenter(
      DataManager dataService,
      SchedulerProvider schedulerProvider
  ) {
    super(dataService, schedulerProvider);
  }
}
