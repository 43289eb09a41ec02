/*
 * Each get() returns a new OfflineSyncServiceSubcomponentBuilder created from the held application
 * component, passing it null.
 */
package app.di.component;

import javax.inject.Provider;

public class ProvideOfflineSyncFactory implements Provider {
    public final AppComponentImpl component;
    public ProvideOfflineSyncFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new OfflineSyncServiceSubcomponentBuilder(null);
    }
}
