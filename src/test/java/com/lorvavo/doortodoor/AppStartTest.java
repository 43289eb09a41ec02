/*
 * Checks that the splash, once three seconds of main-looper time have passed, starts onboarding
 * when no user is stored and the leaderboard when one is, and that the component has injected the
 * splash presenter.
 */
package com.lorvavo.doortodoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lorvavo.doortodoor.data.model.api.verifyotp.User;
import com.lorvavo.doortodoor.ui.leaderboard.LeaderboardActivity;
import com.lorvavo.doortodoor.ui.onboarding.OnboardingActivity;
import com.lorvavo.doortodoor.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.storage.AppPreferences;

/**
 * The application starts, its component injects the launcher screen, and the splash routes on the
 * stored user once its animation has run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensOnboardingWithoutStoredUser() {
        assertEquals(OnboardingActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void splashOpensLeaderboardForStoredUser() {
        Context app = RuntimeEnvironment.getApplication();
        // Writing even an empty user to the app's preferences file is enough for the splash to
        // treat a user as stored.
        new AppPreferences(app, "inc-ghar-ghar-pref").setUser(new User());
        assertEquals(LeaderboardActivity.class.getName(), screenAfterSplash());
    }

    private static String screenAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull("the component injects the splash presenter", splash.presenter);
        // The splash routes only after its delay, so the looper is advanced before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
