package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new InnerGroupGBuilder created from the held member registration
 * subcomponent.
 */
public class ProvideInnerGroupGFactory implements Provider {
    public final AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component;
    public ProvideInnerGroupGFactory(AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SelectVoterFragmentSubcomponentBuilder(null);
    }
}
