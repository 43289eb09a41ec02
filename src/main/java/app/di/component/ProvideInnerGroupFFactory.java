package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new InnerGroupFBuilder created from the held member registration
 * subcomponent.
 */
public class ProvideInnerGroupFFactory implements Provider {
    public final AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component;
    public ProvideInnerGroupFFactory(AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new RecordAnswerFragmentSubcomponentBuilder(null);
    }
}
