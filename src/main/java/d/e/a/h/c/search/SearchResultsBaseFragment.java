package d.e.a.h.c.search;

/**
 * Abstract, with no members, typed on SearchResultsFragment.
 */
public abstract class SearchResultsBaseFragment
        extends e.a.a.a_2<SearchResultsFragment> {
}
