/*
 * Wraps a SearchFragment as a SearchQueryChangeListener, so query-change code can reach the
 * fragment and its view model through the fragment field.
 */
package app.search.ui;

import com.fenlatec.aiabidan.ui.search.SearchFragment;

import listeners.SearchQueryChangeListener;

public final class SearchFragmentListener implements SearchQueryChangeListener {

    public final SearchFragment fragment;

    public SearchFragmentListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
