/*
 * Each get() returns a new SplashActivitySubcomponentBuilder created from the held application
 * component, passing it null.
 */
package app.di.component;

import javax.inject.Provider;

public class ProvideSplashFactory implements Provider {
    public final AppComponentImpl component;
    public ProvideSplashFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SplashActivitySubcomponentBuilder(null);
    }
}
