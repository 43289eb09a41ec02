/*
 * Each get() returns a new HouseListActivitySubcomponentBuilder created from the held application
 * component, passing it null.
 */
package app.di.component;

import javax.inject.Provider;

public class ProvideHouseListFactory implements Provider {
    public final AppComponentImpl component;
    public ProvideHouseListFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new HouseListActivitySubcomponentBuilder(null);
    }
}
