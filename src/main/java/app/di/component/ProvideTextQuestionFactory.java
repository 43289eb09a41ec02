package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new TextQuestionFragmentSubcomponentBuilder created from the held member registration
 * subcomponent.
 */
public class ProvideTextQuestionFactory implements Provider {
    public final AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component;
    public ProvideTextQuestionFactory(AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TextQuestionFragmentSubcomponentBuilder(null);
    }
}
