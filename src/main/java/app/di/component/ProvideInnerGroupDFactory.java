package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new InnerGroupDBuilder created from the held member registration
 * subcomponent.
 */
public class ProvideInnerGroupDFactory implements Provider {
    public final AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component;
    public ProvideInnerGroupDFactory(AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TextQuestionFragmentSubcomponentBuilder(null);
    }
}
