/*
 * Each get() returns a new BoothMapActivitySubcomponentBuilder created from the held application
 * component, passing it null.
 */
package app.di.component;

import javax.inject.Provider;

public class ProvideBoothMapFactory implements Provider {
    public final AppComponentImpl component;
    public ProvideBoothMapFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new BoothMapActivitySubcomponentBuilder(null);
    }
}
