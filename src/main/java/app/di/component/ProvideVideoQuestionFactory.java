package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new VideoQuestionFragmentSubcomponentBuilder created from the held member registration
 * subcomponent.
 */
public class ProvideVideoQuestionFactory implements Provider {
    public final AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component;
    public ProvideVideoQuestionFactory(AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new VideoQuestionFragmentSubcomponentBuilder(null);
    }
}
