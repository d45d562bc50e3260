/*
 * Whether the search bar is open for input or folded away.
 */
package searchview;

public enum SearchState {
    EXPANDED, COLLAPSED
}
