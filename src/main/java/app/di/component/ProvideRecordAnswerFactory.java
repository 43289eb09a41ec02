package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new RecordAnswerFragmentSubcomponentBuilder created from the held member registration
 * subcomponent.
 */
public class ProvideRecordAnswerFactory implements Provider {
    public final AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component;
    public ProvideRecordAnswerFactory(AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new RecordAnswerFragmentSubcomponentBuilder(null);
    }
}
