package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new InnerGroupCBuilder created from the held member registration
 * subcomponent.
 */
public class ProvideInnerGroupCFactory implements Provider {
    public final AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component;
    public ProvideInnerGroupCFactory(AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ContactMobileFragmentSubcomponentBuilder(null);
    }
}
