/*
 * Implementers also take on every member of the web search query listener.
 */
package search;

/** Told of each query the find bar confirms. */
public interface SearchQueryChangeListener extends app.search.text.WebSearchQueryListener {
    void onSearchQueryChange(String query);
}
