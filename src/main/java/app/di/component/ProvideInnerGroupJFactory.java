package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new InnerGroupJBuilder created from the held onboarding subcomponent.
 */
public class ProvideInnerGroupJFactory implements Provider {
    public final AppComponentImpl.OnboardingActivitySubcomponentImpl component;
    public ProvideInnerGroupJFactory(AppComponentImpl.OnboardingActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new OtpVerificationFragmentSubcomponentBuilder(null);
    }
}
