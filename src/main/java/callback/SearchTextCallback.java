/*
 * Implementers supply only navigateWordHistory; the query-change hook from
 * SearchQueryChangeListener already has an empty default.
 */
package callback;

/** Moves through the words looked up on the details screen: 2 forward, 4 back. */
public interface SearchTextCallback extends search.SearchQueryChangeListener {
    void navigateWordHistory(int action);

    /** The find bar's own text watcher searches the page; a confirmed query adds nothing. */
    @Override
    default void onSearchQueryChange(String query) {
    }
}
