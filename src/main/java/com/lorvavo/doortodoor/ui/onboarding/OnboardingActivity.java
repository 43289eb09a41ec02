/*
 * Hosts the onboarding flow. onCreate registers this activity as the presenter's view, turns the
 * status bar grey on API 21 and above, and shows MobileNumberFragment as the first screen in
 * ao_fragment_container. Fragments can call showLoading and hideLoading to show and hide the
 * inherited progress dialog.
 */
package com.lorvavo.doortodoor.ui.onboarding;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorvavo.doortodoor.R;

import app.permission.BaseActivity;
import app.permission.BaseViewModel;
import app.ui.onboarding.OnboardingViewModel;
import app.ui.mobilenumber.MobileNumberFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Objects;

public class OnboardingActivity extends BaseActivity implements HasSupportFragmentInjector {

    public static final String TAG = OnboardingActivity.class.getSimpleName();

    /**
     * Returned by createViewModel and given this activity as its view in onCreate. It must be set
     * before onCreate runs.
     */
    public OnboardingViewModel presenter;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_onboarding;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.GRAY);
        }
        Fragment fragment = new MobileNumberFragment();
        fragment.setArguments(new Bundle());
        // false selects replace with no back stack entry, so pressing back on this first screen
        // leaves the activity.
        showFragment(fragment, MobileNumberFragment.TAG, false);
    }

    /**
     * Same logic as the member registration host, but it uses ao_fragment_container and TAG.
     */
    public void showFragment(Fragment fragment, String tag, Boolean addToBackStack) {
        // A null addToBackStack throws when the Boolean is unboxed.
        if (addToBackStack) {
            getSupportFragmentManager().beginTransaction().add(R.id.ao_fragment_container, fragment, tag).addToBackStack(TAG).commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.ao_fragment_container, fragment, tag).commit();
        }
    }

    /**
     * Called by MobileNumberFragment around the login request.
     */
    public void showLoading() {
        // Delegates to the progress dialog inherited from BaseActivity; hideLoading dismisses it.
        showProgressDialog();
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Supplies the injector Dagger uses on fragments hosted here.
        return fragmentInjector;
    }
}
