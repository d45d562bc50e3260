/*
 * Action-mode callback shared by the favourites and history screens, which picks the adapter by
 * kind. Entering the mode inflates the edit menu and switches the adapter into edit mode, and
 * leaving the mode switches it back. Both steps redraw every row. Delete opens a confirmation
 * dialog whose positive button hands the fragment and kind to a click listener.
 */
package listeners;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import app.ui.listeners.DialogClickListener;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.ui.favorite.FavoriteFragment;
import com.fenlatec.aiabidan.ui.history.HistoryFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ui.wordlist.WordListAdapter;

/**
 * A list screen's edit mode (kind 0 favourites, 1 history): rows get check boxes, and delete
 * removes the checked ones once confirmed.
 */
public final class ItemEditListener implements ActionMode.Callback {
    public final Fragment fragment;
    public final int kind;

    public ItemEditListener(final Fragment fragment, final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Casts the fragment by kind: 0 must be a FavoriteFragment and anything else a
     * HistoryFragment, or the cast throws.
     */
    private WordListAdapter adapter() {
        return kind == 0 ? ((FavoriteFragment) fragment).favoriteAdapter : ((HistoryFragment) fragment).historyAdapter;
    }

    @Override
    public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu_edit, menu);
        adapter().editMode = true;
        // A full refresh, because every visible row changes.
        adapter().notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
        // False: the menu is not changed after it is created.
        return false;
    }

    @Override
    public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
        if (item.getItemId() != R.id.menu_item_delete) {
            // Other items are reported as not handled.
            return false;
        }
        // Nothing is deleted at this point; cancel only closes the dialog, and the mode stays
        // active.
        new MaterialAlertDialogBuilder(fragment.requireContext())
                .setMessage(R.string.confirm_delete)
                .setPositiveButton(R.string.delete, new DialogClickListener(fragment, kind))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        return true;
    }

    @Override
    public void onDestroyActionMode(final ActionMode mode) {
        adapter().editMode = false;
        // The rows are redrawn without check boxes.
        adapter().notifyDataSetChanged();
    }
}
