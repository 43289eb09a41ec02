/*
 * Second splash stage: when the animation it listens to ends, the activity's logo is scaled from
 * 1x to 200x on both axes over 2000 ms.
 */
package app.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

import com.lorvavo.doortodoor.ui.splash.SplashActivity;

public class SplashLogoAnimator extends AnimatorListenerAdapter {

  public final SplashActivity activity;

  public SplashLogoAnimator(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    ImageView view = activity.splashBinding.mLogo;
    Animator.AnimatorListener listener = new SplashDelayListener(activity);
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 200f);
    scaleX.setDuration(2000);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 200f);
    scaleY.setDuration(2000);
    // Only scaleY gets the listener, so navigation is scheduled once; X and Y share one duration
    // and start together, so a single end event covers both.
    scaleY.addListener(listener);

    scaleX.start();
    scaleY.start();
  }
}
