/*
 * Sends a list screen's search box text to the filter of the matching word list adapter, so typing
 * and submitting both narrow the rows at once. The adapter is looked up again on every call from
 * the owner and kind that DetailListener keeps.
 */
package listeners;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import app.ui.listeners.DetailListener;

import com.fenlatec.aiabidan.ui.favorite.FavoriteFragment;
import com.fenlatec.aiabidan.ui.history.HistoryFragment;

import ui.wordlist.WordListAdapter;

/**
 * A list screen's listener: its rows open their word (kind 0 favourites, 1 history), and the
 * toolbar's search text filters the rows.
 */
public final class WordListListener extends DetailListener implements SearchView.OnQueryTextListener {
    public WordListListener(final Fragment fragment, final int kind) {
        super(fragment, kind);
    }

    private WordListAdapter adapter() {
        // Any kind other than 0 casts owner to HistoryFragment, so the kind must match the owning
        // fragment's class or the cast throws ClassCastException.
        return kind == 0 ? ((FavoriteFragment) owner).favoriteAdapter : ((HistoryFragment) owner).historyAdapter;
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        adapter().getFilter().filter(query);
        // Returning true marks the event as handled, so the SearchView takes no default action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(final String newText) {
        adapter().getFilter().filter(newText);
        return true;
    }
}
