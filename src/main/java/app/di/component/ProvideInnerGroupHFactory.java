package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new InnerGroupHBuilder created from the held member registration
 * subcomponent.
 */
public class ProvideInnerGroupHFactory implements Provider {
    public final AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component;
    public ProvideInnerGroupHFactory(AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new VideoQuestionFragmentSubcomponentBuilder(null);
    }
}
