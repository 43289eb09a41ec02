/*
 * Waits for the splash logo's animation to end, then posts SplashNavigator for the same activity
 * on a Handler with a 100 ms delay so it can pick the next screen.
 */
package app.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

import com.lorvavo.doortodoor.ui.splash.SplashActivity;

public class SplashDelayListener extends AnimatorListenerAdapter {

  public final SplashActivity activity;

  public SplashDelayListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    new Handler().postDelayed(new SplashNavigator(activity), 100);
  }
}
