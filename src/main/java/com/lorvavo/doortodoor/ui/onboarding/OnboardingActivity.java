package com.lorvavo.doortodoor.ui.onboarding;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import c.k.a.d_2;
import c.k.a.j_2;

import com.lorvavo.doortodoor.R;

import app.binding.OnboardingBinding;
import app.permission.BaseActivity;
import app.permission.BaseViewModel;
import app.ui.misc.ShellViewModel;
import app.ui.mobilenumber.MobileNumberFragment;

import e.a.f.a;

import java.util.Objects;

/**
 * Hosts the onboarding flow, which starts with the mobile number screen.
 */
public class OnboardingActivity extends BaseActivity implements a {

    public static final String TAG4 = OnboardingActivity.class.getSimpleName();

    public ShellViewModel presenter;
    public e.a.b<d_2> fragmentInjector;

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
        OnboardingBinding binding = (OnboardingBinding) this.binding;

        // setStatusBarColor exists only from Lollipop (API 21) onward, so older devices keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.GRAY);
        }
        // The first screen gets an empty argument bundle and is shown with addToBackStack false.
        d_2 fragment3 = new MobileNumberFragment();
        fragment3.E0(new Bundle());
        showFragment(fragment3, MobileNumberFragment.TAG, false);
    }

    /**
     * Same logic as the member registration host, but it uses ao_fragment_container and TAG4.
     */
    public void showFragment(d_2 fragment, String TAG, Boolean addToBackStack) {
        j_2 fragmentManager = (j_2) v();
        c.k.a.a fragmentTransaction = new c.k.a.a(Objects.requireNonNull(fragmentManager));
        if (addToBackStack) {
            fragmentTransaction.h(R.id.ao_fragment_container, fragment, TAG, 1);
            fragmentTransaction.c(TAG4);
        } else {
            fragmentTransaction.o(R.id.ao_fragment_container, fragment, TAG);
        }
        fragmentTransaction.e();
    }

    @Override
    public e.a.a<d_2> m() {
        return fragmentInjector;
    }
}
