package com.lorvavo.doortodoor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.lorvavo.doortodoor.Await;
import com.lorvavo.doortodoor.ui.leaderboard.LeaderboardActivity;
import com.lorvavo.doortodoor.ui.onboarding.OnboardingActivity;
import com.lorvavo.doortodoor.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import app.ui.mobilenumber.MobileNumberFragment;
import app.ui.otp.OtpVerificationFragment;
import backend.Backend;
import io.reactivex.schedulers.Schedulers;

/**
 * Drives the login screens the way a user does: the splash, the number field and its login
 * control, the OTP boxes and the verify control.
 */
public final class LoginSteps {

    private LoginSteps() {
    }

    /** Starts the app at its launcher, the splash, and opens the screen it leads to. */
    static OnboardingActivity openOnboarding() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
    }

    /** Types the number and taps the login control that is on screen. */
    static void submitNumber(OnboardingActivity activity, String number) {
        MobileNumberFragment fragment = (MobileNumberFragment) fragment(activity, MobileNumberFragment.TAG);
        fragment.mobileNumberBinding.phoneNumberInput.setText(number);
        shownOf(fragment.mobileNumberBinding.footerLayout, fragment.mobileNumberBinding.actionsLayout).performClick();
    }

    /** Types each digit into the box that has the focus, which the boxes pass on, and taps verify. */
    static void submitOtp(OnboardingActivity activity, String otp) {
        OtpVerificationFragment fragment = (OtpVerificationFragment) fragment(activity, OtpVerificationFragment.TAG);
        for (char digit : otp.toCharArray()) {
            ((EditText) fragment.getView().findFocus()).setText(String.valueOf(digit));
        }
        shownOf(fragment.otpBinding.rightContainer, fragment.otpBinding.leftContainer).performClick();
    }

    static Fragment fragment(OnboardingActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Logs in with the OTP the stand-in sent and returns the screen that the login opens. */
    public static LeaderboardActivity signIn(Backend backend, String phone) {
        OnboardingActivity activity = openOnboarding();
        submitNumber(activity, phone);
        Await.until(() -> fragment(activity, OtpVerificationFragment.TAG) != null);
        submitOtp(activity, backend.lastOtp(phone));
        Await.until(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LeaderboardActivity.class.getName(), next.getComponent().getClassName());
        // On a device the offline sync service, which every screen starts on resume, has opened
        // the database by now; Robolectric only records that start. Open it here as the service
        // would first, else the home's first (empty) read of it can land after the backend's rows.
        activity.presenter.dataService.getUploadRequests().subscribeOn(Schedulers.io()).blockingFirst();
        return Robolectric.buildActivity(LeaderboardActivity.class, next).setup().get();
    }

    /** The message of the alert dialog on screen, or null (also while the progress dialog shows). */
    static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog)
                ? String.valueOf(shadowOf(dialog).getMessage()) : null;
    }

    private static View shownOf(View first, View second) {
        return first.getVisibility() == View.VISIBLE ? first : second;
    }
}
