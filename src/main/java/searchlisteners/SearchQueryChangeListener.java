package searchlisteners;

/** Carries the search bar's owner; the text watcher hands each query on through it. */
public interface SearchQueryChangeListener {
}
