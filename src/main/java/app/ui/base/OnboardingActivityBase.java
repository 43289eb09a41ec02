/*
 * Abstract AndroidInjector.Builder typed to OnboardingActivity, adding no members.
 */
package app.ui.base;

import com.lorvavo.doortodoor.ui.onboarding.OnboardingActivity;

import dagger.android.AndroidInjector;

public abstract class OnboardingActivityBase extends AndroidInjector.Builder<OnboardingActivity> {}
