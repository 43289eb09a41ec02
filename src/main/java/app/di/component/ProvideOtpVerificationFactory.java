package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new OtpVerificationFragmentSubcomponentBuilder created from the held onboarding subcomponent.
 */
public class ProvideOtpVerificationFactory implements Provider {
    public final AppComponentImpl.OnboardingActivitySubcomponentImpl component;
    public ProvideOtpVerificationFactory(AppComponentImpl.OnboardingActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new OtpVerificationFragmentSubcomponentBuilder(null);
    }
}
