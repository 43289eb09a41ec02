package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new RegistrationPresenterSubcomponentBuilder created from the held member registration
 * subcomponent.
 */
public class ProvideRegistrationPresenterFactory implements Provider {
    public final AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component;
    public ProvideRegistrationPresenterFactory(AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new RegistrationPresenterSubcomponentBuilder(null);
    }
}
