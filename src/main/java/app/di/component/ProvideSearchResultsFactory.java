package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new SearchResultsFragmentSubcomponentBuilder created from the held house list subcomponent.
 */
public class ProvideSearchResultsFactory implements Provider {
    public final AppComponentImpl.HouseListActivitySubcomponentImpl component;
    public ProvideSearchResultsFactory(AppComponentImpl.HouseListActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SearchResultsFragmentSubcomponentBuilder(null);
    }
}
