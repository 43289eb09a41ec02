/*
 * Each get() returns a new OnboardingActivitySubcomponentBuilder created from the held application
 * component, passing it null.
 */
package app.di.component;

import javax.inject.Provider;

public class ProvideOnboardingFactory implements Provider {
    public final AppComponentImpl component;
    public ProvideOnboardingFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new OnboardingActivitySubcomponentBuilder(null);
    }
}
