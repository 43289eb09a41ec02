/*
 * Abstract Dagger injector builder for SearchResultsFragment, with no members.
 */
package d.e.a.h.c.search;

import dagger.android.AndroidInjector;

public abstract class SearchResultsBaseFragment
        extends AndroidInjector.Builder<SearchResultsFragment> {
}
