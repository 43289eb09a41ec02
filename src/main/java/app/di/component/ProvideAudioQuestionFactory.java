package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new AudioQuestionFragmentSubcomponentBuilder created from the held member registration
 * subcomponent.
 */
public class ProvideAudioQuestionFactory implements Provider {
    public final AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component;
    public ProvideAudioQuestionFactory(AppComponentImpl.MemberRegistrationActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AudioQuestionFragmentSubcomponentBuilder(null);
    }
}
