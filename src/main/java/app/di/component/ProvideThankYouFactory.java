/*
 * Each get() returns a new ThankYouActivitySubcomponentBuilder created from the held application
 * component, passing it null.
 */
package app.di.component;

import javax.inject.Provider;

public class ProvideThankYouFactory implements Provider {
    public final AppComponentImpl component;
    public ProvideThankYouFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ThankYouActivitySubcomponentBuilder(null);
    }
}
