package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new SelectContactFragmentSubcomponentBuilder created from the held member registration
 * subcomponent.
 */
public class ProvideSelectContactFactory implements Provider {
    public final AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component;
    public ProvideSelectContactFactory(AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SelectContactFragmentSubcomponentBuilder(null);
    }
}
