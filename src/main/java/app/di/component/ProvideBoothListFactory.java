/*
 * Each get() returns a new BoothListActivitySubcomponentBuilder created from the held application
 * component, passing it null.
 */
package app.di.component;

import javax.inject.Provider;

public class ProvideBoothListFactory implements Provider {
    public final AppComponentImpl component;
    public ProvideBoothListFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new BoothListActivitySubcomponentBuilder(null);
    }
}
