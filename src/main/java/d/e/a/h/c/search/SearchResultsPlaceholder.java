/*
 * Declares an empty class with no fields, methods or supertype.
 */
package d.e.a.h.c.search;

public class SearchResultsPlaceholder {
}
