/*
 * Tests the login flow in the onboarding host: the number screen, the OTP screen and the input
 * each one rejects. Every test opens onboarding from the splash through LoginSteps and talks to a
 * new test backend that keeps the last OTP it sent for each number. This lets a test type the code
 * a user would receive, or check that none was sent. Validation messages are compared with the
 * Hindi table of LocalizedStrings; dialogMessage gives null while only the progress dialog shows,
 * so Await can poll it.
 */
package com.lorvavo.doortodoor.ui.login;

import static com.lorvavo.doortodoor.ui.login.LoginSteps.dialogMessage;
import static com.lorvavo.doortodoor.ui.login.LoginSteps.fragment;
import static com.lorvavo.doortodoor.ui.login.LoginSteps.openOnboarding;
import static com.lorvavo.doortodoor.ui.login.LoginSteps.submitNumber;
import static com.lorvavo.doortodoor.ui.login.LoginSteps.submitOtp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.lorvavo.doortodoor.Await;
import com.lorvavo.doortodoor.ui.leaderboard.LeaderboardActivity;
import com.lorvavo.doortodoor.ui.onboarding.OnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.mobilenumber.MobileNumberFragment;
import app.ui.otp.OtpVerificationFragment;
import app.util2.LocalizedStrings;
import backend.Backend;
import backend.TestBackend;

/** Jobs J2 to J4: the onboarding host, the number screen and the OTP screen (J1 is AppStartTest's). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The registered number; a number the backend does not know, such as 9999999999, is refused.
     */
    private static final String ASHA = "9876543210";

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void sentOtpLogsInAndOpensLeaderboard() {
        OnboardingActivity activity = openOnboarding();
        // The number screen is the first fragment onboarding shows.
        assertNotNull(fragment(activity, MobileNumberFragment.TAG));
        submitNumber(activity, ASHA);
        Await.until(() -> fragment(activity, OtpVerificationFragment.TAG) != null);
        // Once the OTP screen is shown, the backend holds an OTP for this number.
        assertNotNull(backend.lastOtp(ASHA));

        submitOtp(activity, backend.lastOtp(ASHA));
        // A successful verify finishes onboarding and starts the leaderboard.
        Await.until(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LeaderboardActivity.class.getName(), next.getComponent().getClassName());
        // The verified user is stored with the number that logged in.
        assertEquals(ASHA, activity.presenter.dataService.getUser().getPhone());
    }

    @Test
    public void numberRulesShowTheirMessagesAndSendNothing() {
        OnboardingActivity activity = openOnboarding();
        // Spaces only count as an empty number.
        submitNumber(activity, "  ");
        assertEquals(LocalizedStrings.hindiStrings.get("pleaseEnterMobileNumber"), dialogMessage());
        // Nine digits fail the length rule.
        submitNumber(activity, "987654321");
        assertEquals(LocalizedStrings.hindiStrings.get("pleaseEnterValidMobileNo"), dialogMessage());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app reports no internet and sends nothing, so the backend
        // holds no OTP for the number.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        submitNumber(activity, ASHA);
        assertEquals(LocalizedStrings.hindiStrings.get("checkInternet"), dialogMessage());
        assertNull(backend.lastOtp(ASHA));
    }

    @Test
    public void unregisteredNumberIsRefused() {
        OnboardingActivity activity = openOnboarding();
        submitNumber(activity, "9999999999");
        // The refusal comes back from the backend, so the test waits for the dialog; the OTP
        // screen never opens.
        Await.until(() -> dialogMessage() != null);
        assertEquals(LocalizedStrings.hindiStrings.get("userNotRegistered"), dialogMessage());
        assertNull(fragment(activity, OtpVerificationFragment.TAG));
    }

    @Test
    public void otpRulesShowTheirMessages() {
        OnboardingActivity activity = openOtpScreen();
        // An empty code and the first three characters of the sent code are each rejected locally
        // with their own message.
        submitOtp(activity, "");
        assertEquals(LocalizedStrings.hindiStrings.get("pleaseEnterOtp"), dialogMessage());
        submitOtp(activity, backend.lastOtp(ASHA).substring(0, 3));
        assertEquals(LocalizedStrings.hindiStrings.get("pleaseEnterValidOtp"), dialogMessage());
    }

    @Test
    public void wrongOtpShowsTheBackendMessageAndStoresNoUser() {
        OnboardingActivity activity = openOtpScreen();
        String sent = backend.lastOtp(ASHA);
        // The wrong code always differs from the sent one: 0000, or 1111 when 0000 was sent.
        submitOtp(activity, sent.equals("0000") ? "1111" : "0000");
        // The stand-in answers a wrong OTP with status "400" and this local message.
        Await.until(() -> "गलत OTP, कृपया फिर से प्रयास करें".equals(dialogMessage()));
        // A rejected OTP stores no user.
        assertNull(activity.presenter.dataService.getUser());
        // The sent OTP is unchanged, so the wrong attempt did not make the backend send a new one.
        assertEquals(sent, backend.lastOtp(ASHA));
    }

    /**
     * Shared start for the OTP tests: submits the registered number and waits for the OTP screen,
     * by which time the backend has a code for it.
     */
    private OnboardingActivity openOtpScreen() {
        OnboardingActivity activity = openOnboarding();
        submitNumber(activity, ASHA);
        Await.until(() -> fragment(activity, OtpVerificationFragment.TAG) != null);
        return activity;
    }
}
