/*
 * Each get() returns a new LeaderboardActivitySubcomponentBuilder created from the held
 * application component, passing it null.
 */
package app.di.component;

import javax.inject.Provider;

public class ProvideLeaderboardFactory implements Provider {
    public final AppComponentImpl component;
    public ProvideLeaderboardFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new LeaderboardActivitySubcomponentBuilder(null);
    }
}
