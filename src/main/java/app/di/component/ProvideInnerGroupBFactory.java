package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new InnerGroupBBuilder created from the held member registration
 * subcomponent.
 */
public class ProvideInnerGroupBFactory implements Provider {
    public final AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component;
    public ProvideInnerGroupBFactory(AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new RegistrationPresenterSubcomponentBuilder(null);
    }
}
