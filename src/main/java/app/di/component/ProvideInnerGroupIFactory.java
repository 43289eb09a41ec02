package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new InnerGroupIBuilder created from the held onboarding subcomponent.
 */
public class ProvideInnerGroupIFactory implements Provider {
    public final AppComponentImpl.OnboardingActivitySubcomponentImpl component;
    public ProvideInnerGroupIFactory(AppComponentImpl.OnboardingActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new MobileNumberFragmentSubcomponentBuilder(null);
    }
}
