/*
 * Chooses the screen after the splash: it reads the stored user through the activity's presenter,
 * then asks the presenter's navigator, which must be a SplashView, to open home or login.
 */
package app.splash;

import com.lorvavo.doortodoor.data.model.api.verifyotp.User;
import com.lorvavo.doortodoor.ui.splash.SplashActivity;

import app.permission.BaseViewModel;

public final class SplashNavigator implements Runnable {
  public final SplashActivity activity;

  @Override
  public final void run() {
    BaseViewModel<?> presenter = activity.presenter;
    User user = presenter.dataService.getUser();
    SplashView view = (SplashView) presenter.getNavigator();
    // A stored user goes straight on, anyone else has to log in first
    if (user != null) {
      view.openHome();
    } else {
      view.openLogin();
    }
  }

  public SplashNavigator(SplashActivity activity) {
    this.activity = activity;
  }
}
