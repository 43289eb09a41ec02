package app.ui.base;

import com.lorvavo.doortodoor.ui.onboarding.OnboardingActivity;

/**
 * Binds the generic base to OnboardingActivity and adds no members.
 */
public abstract class OnboardingActivityBase extends e.a.a.a_2<OnboardingActivity> {}
