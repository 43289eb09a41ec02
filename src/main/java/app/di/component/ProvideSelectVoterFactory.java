package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new SelectVoterFragmentSubcomponentBuilder created from the held member registration
 * subcomponent.
 */
public class ProvideSelectVoterFactory implements Provider {
    public final AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component;
    public ProvideSelectVoterFactory(AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SelectVoterFragmentSubcomponentBuilder(null);
    }
}
