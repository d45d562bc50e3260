/*
 * Callback for when the search view reports its keyboard dismissed; it clears focus from the
 * view's queryInput and leaves the text as is.
 */
package keyboard;

import com.fenlatec.omegasearchview.OmegaSearchView;

import search.KeyboardDismissedListener;

/** Takes the focus from the search bar's input when its keyboard is put away. */
public final class KeyboardDismissListener implements KeyboardDismissedListener {
    public final OmegaSearchView searchView;
    public final int kind;

    public KeyboardDismissListener(final OmegaSearchView searchView, final int kind) {
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public void onSearchViewKeyboardDismissed() {
        searchView.queryInput.clearFocus();
    }
}
