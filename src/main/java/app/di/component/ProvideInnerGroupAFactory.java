package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new InnerGroupABuilder created from the held house list subcomponent.
 */
public class ProvideInnerGroupAFactory implements Provider {
    public final AppComponentImpl.HouseListActivitySubcomponentImpl component;
    public ProvideInnerGroupAFactory(AppComponentImpl.HouseListActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SearchResultsFragmentSubcomponentBuilder(null);
    }
}
