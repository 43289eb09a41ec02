/*
 * Runs the Launch test through JUnitCore from a main method, passing the launch mode as a system
 * property because the JUnit runner creates the test instance itself. Launch starts the test
 * backend, may first sign in through the phone-number and OTP screens, then follows the splash to
 * the screen it starts and prints that screen's class, its visible fragment and its shown texts.
 * Robolectric's main looper only runs when idled, so follow, settle and Await drive it while
 * io-thread work completes.
 */
package com.lorvavo.doortodoor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvavo.doortodoor.ui.leaderboard.LeaderboardActivity;
import com.lorvavo.doortodoor.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ui.binding.OtpVerifyBaseBinding;
import app.ui.binding.MobileNumberFragmentBinding;
import app.ui.mobilenumber.MobileNumberFragment;
import app.ui.otp.OtpVerificationFragment;
import backend.Backend;
import backend.TestBackend;

/**
 * Starts the app as its launcher does, under Robolectric (the app's host here), against the backend
 * stand-in, and prints the screen that shows with its texts. With the argument "stored" it first
 * signs in through the onboarding screens as a user would, so the launch finds a stored user.
 */
public class AppLauncher {

    public static void main(String[] args) {
        // The mode travels as a system property since the runner builds the test and cannot pass
        // it arguments; an empty string means a plain launch.
        System.setProperty("launch.mode", args.length > 0 ? args[0] : "");
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code is 0 only if the launch test passed, 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {

        @Test
        public void launch() throws Exception {
            // Started before any screen is built, so the app's requests go to this backend.
            Backend backend = TestBackend.start();
            try {
                if ("stored".equals(System.getProperty("launch.mode"))) {
                    // Signing in first stores a user, so the splash opened next routes as it does
                    // for a returning user.
                    signIn(backend, "9876543210");
                }
                print(follow(start(SplashActivity.class, null)));
            } finally {
                // Stopped in finally so a failed launch still frees the port.
                backend.stop();
            }
        }

        private static void signIn(Backend backend, String phone) {
            // With no stored user the splash leads to onboarding, whose visible fragment is
            // expected to be the phone-number form.
            FragmentActivity onboarding = (FragmentActivity) follow(start(SplashActivity.class, null));
            MobileNumberFragment numberScreen = (MobileNumberFragment) visibleFragment(onboarding);
            MobileNumberFragmentBinding form = (MobileNumberFragmentBinding) numberScreen.binding;
            form.phoneNumberInput.setText(phone);
            // Tapping the footer submits the number; the OTP screen appears only once the
            // backend's answer has been handed back to the main looper.
            form.footerLayout.performClick();
            Await.until(() -> visibleFragment(onboarding) instanceof OtpVerificationFragment);
            OtpVerifyBaseBinding otpForm = (OtpVerifyBaseBinding) ((OtpVerificationFragment) visibleFragment(onboarding)).binding;
            // The code to type is taken from the backend, as the one it last issued for this
            // phone.
            String otp = backend.lastOtp(phone);
            // Digit i of the code goes into boxes[i], in the order this array lists the inputs.
            EditText[] boxes = {otpForm.inputThree, otpForm.inputFive, otpForm.inputFour, otpForm.inputTwo, otpForm.inputOne};
            for (int i = 0; i < otp.length(); i++) {
                boxes[i].setText(otp.substring(i, i + 1));
            }
            otpForm.rightContainer.performClick();
            // A one-element array lets the lambda hand back the intent it found.
            Intent[] home = new Intent[1];
            // Polls the activities onboarding starts until one targets the leaderboard; any other
            // started intent is taken off the queue and skipped.
            Await.until(() -> {
                Intent next = shadowOf(onboarding).getNextStartedActivity();
                if (next != null && next.getComponent() != null
                        && LeaderboardActivity.class.getName().equals(next.getComponent().getClassName())) {
                    home[0] = next;
                }
                return home[0] != null;
            });
            // The home screen that sign-in opens loads the booths and the leaderboard once.
            settle(start(LeaderboardActivity.class, home[0]));
            System.out.println("Signed in as " + phone + " through the onboarding screens.\n");
        }

        private static Activity start(Class<? extends Activity> type, Intent intent) {
            // setup runs the activity through create, start, resume and becoming visible, so the
            // screen is fully shown before it is inspected.
            return Robolectric.buildActivity(type, intent).setup().get();
        }

        /** Lets the splash animation run out and opens the screen it starts. */
        private static Activity follow(Activity splash) {
            // Three seconds of main-looper time lets the splash delay run out so it starts its
            // next screen.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(splash).getNextStartedActivity();
            try {
                // The next screen is built from the started intent's class name and with that
                // intent, so it sees the same extras.
                return settle(start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The screen's loads run on io threads: lets them answer before the texts are read. */
        private static Activity settle(Activity shown) {
            // A fixed two-second wait that idles the main looper throughout, since nothing signals
            // when the screen's loads have finished.
            long loaded = System.currentTimeMillis() + 2000;
            Await.until(() -> System.currentTimeMillis() > loaded);
            return shown;
        }

        private static Fragment visibleFragment(FragmentActivity activity) {
            // If several fragments are visible the last one in the manager's list wins; if none
            // is, the result is null.
            Fragment shown = null;
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    shown = fragment;
                }
            }
            return shown;
        }

        private static void print(Activity activity) {
            View root = activity.getWindow().getDecorView();
            // Measures and lays the window out at a fixed 1080 by 1920 pixels before its views are
            // walked.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            if (activity instanceof FragmentActivity && visibleFragment((FragmentActivity) activity) != null) {
                System.out.println("Showing: " + visibleFragment((FragmentActivity) activity).getClass().getSimpleName());
            }
            printTexts(activity.getWindow().getDecorView());
        }

        private static void printTexts(View view) {
            // A view that is not shown is skipped together with its whole subtree.
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                // An empty text falls back to the hint, so unfilled inputs still print what they
                // ask for.
                CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
                if (shown != null && shown.length() > 0) {
                    // Newlines become spaces so each text stays on one output line.
                    System.out.println("  " + shown.toString().replace('\n', ' '));
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }
    }
}
