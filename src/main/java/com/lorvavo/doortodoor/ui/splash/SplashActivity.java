/*
 * Shows the splash screen. onCreate sets the presenter's view, makes sure a shared
 * LocalizedStrings exists, lays the content out fullscreen and fades it in with SplashLogoAnimator
 * as the listener. openHome starts LeaderboardActivity and openLogin starts OnboardingActivity.
 * Each finishes the splash, so back does not return to it.
 */
package com.lorvavo.doortodoor.ui.splash;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.ui.leaderboard.LeaderboardActivity;
import com.lorvavo.doortodoor.ui.onboarding.OnboardingActivity;

import app.ui.binding.SplashActivityBaseBinding;
import app.permission.BaseActivity;
import app.permission.BaseViewModel;
import app.splash.SplashLogoAnimator;
import app.splash.SplashPresenter;
import app.splash.SplashView;
import app.util2.LocalizedStrings;

public class SplashActivity extends BaseActivity implements SplashView {

    public static final int initialValue = 0;

    public SplashPresenter presenter;
    public SplashActivityBaseBinding splashBinding;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void openHome() {
        Intent intent = new Intent(this, LeaderboardActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        splashBinding = (SplashActivityBaseBinding) binding;
        permissionsRequested = true;
        // A new LocalizedStrings is created only when none exists, so an existing shared instance
        // is kept.
        if (LocalizedStrings.instance == null) {
            LocalizedStrings.instance = new LocalizedStrings();
        }

        // LAYOUT_FULLSCREEN lets the content extend under the status bar. LAYOUT_STABLE keeps the
        // insets the same as system bars show and hide.
        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        RelativeLayout content = splashBinding.mContent;
        SplashLogoAnimator animatorListener = new SplashLogoAnimator(this);
        ObjectAnimator fadeIn = null;
        // The content's alpha goes from 0.1 to 1 over 2000 ms. SplashLogoAnimator receives this
        // activity and is notified of the animation's events.
        fadeIn = ObjectAnimator.ofFloat(content, "alpha", 0.1f, 1f);
        fadeIn.setDuration(2000);
        fadeIn.addListener(animatorListener);
        fadeIn.start();

    }

    @Override
    public void openLogin() {
        Intent intent = new Intent(this, OnboardingActivity.class);
        startActivity(intent);
        finish();
    }
}
