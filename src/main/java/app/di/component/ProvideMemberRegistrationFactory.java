/*
 * Each get() returns a new MemberRegistrationActivitySubcomponentBuilder created from the held
 * application component, passing it null.
 */
package app.di.component;

import javax.inject.Provider;

public class ProvideMemberRegistrationFactory implements Provider {
    public final AppComponentImpl component;
    public ProvideMemberRegistrationFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new MemberRegistrationActivitySubcomponentBuilder(null);
    }
}
