package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new MobileNumberFragmentSubcomponentBuilder created from the held onboarding subcomponent.
 */
public class ProvideMobileNumberFactory implements Provider {
    public final AppComponentImpl.OnboardingActivitySubcomponentImpl component;
    public ProvideMobileNumberFactory(AppComponentImpl.OnboardingActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new MobileNumberFragmentSubcomponentBuilder(null);
    }
}
