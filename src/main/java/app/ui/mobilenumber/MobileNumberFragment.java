package app.ui.mobilenumber;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.ui.onboarding.OnboardingActivity;

import app.ui.binding.MobileNumberFragmentBinding;
import app.permission.BaseFragment;
import app.permission.BaseViewModel;
import app.ui.otp.OtpVerificationFragment;

import java.util.Objects;

/**
 * Phone number entry screen; tracks keyboard visibility from layout height and hands the number to
 * the OTP screen.
 */
public class MobileNumberFragment extends BaseFragment implements MobileNumberView, ViewTreeObserver.OnGlobalLayoutListener {
    public static final String TAG = MobileNumberFragment.class.getSimpleName();
    public MobileNumberFragmentBinding mobileNumberBinding;
    public ViewTreeObserver layoutObserver;
    public MobileNumberPresenter presenter;
    public RelativeLayout rootLayout;

    @Override
    public BaseViewModel createViewModel() {
        return this.presenter;
    }

    /**
     * Keeps the presenter's two flags opposite; callers pass only the visible state.
     */
    public final void setKeyboardVisible(Boolean value) {
        this.presenter.keyboardVisible.set(value);
        this.presenter.keyboardHidden.set(Boolean.valueOf(!value));
    }

    @Override
    public void navigateToOtp(String phoneNumber) {
        // Fails with ClassCastException unless getActivity() yields an OnboardingActivity.
        OnboardingActivity activity = (OnboardingActivity) getActivity();
        Objects.requireNonNull(activity);
        OtpVerificationFragment fragment = new OtpVerificationFragment();
        Bundle arguments = new Bundle();
        // The key must match the one OtpVerificationFragment reads back.
        arguments.putString("ARG_PARAM_1", phoneNumber);
        fragment.setArguments(arguments);
        activity.showFragment(fragment, OtpVerificationFragment.TAG, Boolean.TRUE);
    }

    @Override
    public void onGlobalLayout() {
        Boolean keyboardClosed = Boolean.valueOf(false);
        try {
            // Example: a 2400px root view and a 1500px layout give 900px, above the 600px
            // threshold at density 3.
            float heightDiff = this.rootLayout.getRootView().getHeight() - this.rootLayout.getHeight();
            Context context = getContext();
            Objects.requireNonNull(context);
            // A height difference above 200dp means the soft keyboard is shown.
            if (heightDiff > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200.0f, context.getResources().getDisplayMetrics())) {
                setKeyboardVisible(Boolean.valueOf(true));
            } else {
                setKeyboardVisible(keyboardClosed);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while measuring reports the keyboard as hidden.
            setKeyboardVisible(keyboardClosed);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mobileNumberBinding = (MobileNumberFragmentBinding) this.binding;
        this.rootLayout = this.mobileNumberBinding.contentLayout;
        this.layoutObserver = this.rootLayout.getViewTreeObserver();
        // Registered once per view; onDetach removes it, guarded by null and liveness checks.
        this.layoutObserver.addOnGlobalLayoutListener(this);
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mobile_number;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter.setView(this);
    }

    @Override
    public void showError(String message) {
        showAlertDialog(message, getContext(), "OK", DismissDialogListener.instance, Boolean.valueOf(true));
    }

    @Override
    public void hideLoading() {
        ((OnboardingActivity) getActivity()).hideLoading();
    }

    @Override
    public void showLoading() {
        ((OnboardingActivity) getActivity()).showLoading();
    }

    /**
     * The observer taken in onViewCreated dies when the view is attached and its listeners move to
     * the window's observer, so the window's observer is taken here, while the view is attached,
     * for onDetach to remove the listener from.
     */
    @Override
    public void onDestroyView() {
        this.layoutObserver = this.rootLayout.getViewTreeObserver();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        ViewTreeObserver viewTreeObserver = this.layoutObserver;
        // The observer is null until onViewCreated sets it, and removing from a dead observer throws.
        if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
            this.layoutObserver.removeOnGlobalLayoutListener(this);
        }
        super.onDetach();
    }
}
