package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new ContactMobileFragmentSubcomponentBuilder created from the held member registration
 * subcomponent.
 */
public class ProvideContactMobileFactory implements Provider {
    public final AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component;
    public ProvideContactMobileFactory(AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ContactMobileFragmentSubcomponentBuilder(null);
    }
}
