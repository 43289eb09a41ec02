package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new InnerGroupEBuilder created from the held member registration
 * subcomponent.
 */
public class ProvideInnerGroupEFactory implements Provider {
    public final AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component;
    public ProvideInnerGroupEFactory(AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AudioQuestionFragmentSubcomponentBuilder(null);
    }
}
