/*
 * Handles the keyboard's search action on the query input: it passes the current query to the
 * view's confirmed listener, if one is set, and then hides the keyboard.
 */
package com.fenlatec.omegasearchview;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** The search key confirms the query and puts the keyboard away. */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final OmegaSearchView searchView;
    public final int kind;

    public SearchActionListener(final OmegaSearchView searchView, final int kind) {
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        // Other actions return false, so the text view applies its default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // With no listener the callback is skipped, but the keyboard is still hidden.
        if (searchView.searchConfirmedListener != null) {
            searchView.searchConfirmedListener.onSearchConfirmed(searchView, searchView.getInputQuery());
        }
        searchView.hideKeyboard();
        return true;
    }
}
