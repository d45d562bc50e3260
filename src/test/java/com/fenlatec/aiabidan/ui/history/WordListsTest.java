/*
 * UI tests of the history and favourites lists, run on data seeded into a fresh database. start()
 * inserts three history rows and two favourites whose times and counts differ, so different sorts
 * give different orders. tap() and delete() drive the toolbar, the sort popup, edit mode and the
 * delete confirmation. Each change is followed by waitFor, since the adapters fill from background
 * queries.
 */
package com.fenlatec.aiabidan.ui.history;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.model.WordItem;
import app.history.menu.HistoryMenuListener;
import app.dictionary.support.DictionaryHelper;
import app.ui.listeners.FavoriteMenuListener;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.Screens;
import com.fenlatec.aiabidan.data.db.AppDatabase;
import com.fenlatec.aiabidan.data.db.FavoritesEntity;
import com.fenlatec.aiabidan.data.db.HistoryEntity;
import com.fenlatec.aiabidan.ui.MainActivity;
import com.fenlatec.aiabidan.ui.details.DetailsFragment;
import com.fenlatec.aiabidan.ui.favorite.FavoriteFragment;
import com.fenlatec.aiabidan.ui.search.SearchFragment;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import ui.wordlist.WordListAdapter;

@RunWith(RobolectricTestRunner.class)
public class WordListsTest {
    private MainActivity activity;
    private AppDatabase database;

    private void start() {
        activity = Screens.main();
        database = DictionaryHelper.getDatabase(RuntimeEnvironment.getApplication());
        // History times give newest-first order water, house, book, and counts 1, 5, 2 give book,
        // house, water when sorted by most searched.
        database.getHistoryDao().insert(new HistoryEntity("water", new Date(3000), 1));
        database.getHistoryDao().insert(new HistoryEntity("book", new Date(1000), 5));
        database.getHistoryDao().insert(new HistoryEntity("house", new Date(2000), 2));
        // Two favourites, with study older than able.
        database.getFavoritesDao().insert(new FavoritesEntity("study", new Date(1000)));
        database.getFavoritesDao().insert(new FavoritesEntity("able", new Date(2000)));
    }

    private static List<String> words(WordListAdapter adapter) {
        List<String> words = new ArrayList<>();
        // Reads the visible items, which follow the search filter: after "ho" only house is left.
        for (Object item : adapter.visibleItems) {
            words.add(((WordItem) item).getWord());
        }
        return words;
    }

    /** Taps a toolbar item, then, when the sort popup opened, one of its items. */
    private static void tap(Toolbar toolbar, int item, PopupMenu.OnMenuItemClickListener popup, int popupItem) {
        // The toolbar item opens the sort popup; the chosen popup item is then sent to a listener
        // the caller built.
        toolbar.getMenu().performIdentifierAction(item, 0);
        Screens.idle();
        if (popup != null) {
            // The listener receives a RoboMenuItem carrying the chosen id.
            popup.onMenuItemClick(new RoboMenuItem(popupItem));
        }
    }

    /** Ticks the word's row in edit mode and confirms the delete. */
    private void delete(Toolbar toolbar, int edit, RecyclerView list, WordListAdapter adapter, String word) {
        // Edit mode comes first so the tick boxes are there.
        tap(toolbar, edit, null, 0);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((WordItem) adapter.visibleItems.get(i)).getWord().equals(word)) {
                // The word's row must be laid out; a row scrolled off screen has no holder, and
                // the next line would throw.
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                ((CheckBox) holder.itemView.findViewById(R.id.chk_edit)).setChecked(true);
            }
        }
        // Delete asks for confirmation; the newest dialog is that prompt, and its positive button
        // confirms.
        activity.findViewById(R.id.menu_item_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void historyIsSortedFilteredAndDeletedIntoTheArchive() {
        start();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.navigation_history, 0);
        // Choosing the drawer item navigates, and one idle step lets the history screen appear.
        Screens.idle();
        HistoryFragment history = (HistoryFragment) Screens.current(activity);
        // The list fills from the database off the main thread, so the test waits for all three
        // rows.
        Screens.waitFor(() -> history.historyAdapter.getItemCount() == 3);
        assertEquals(List.of("water", "house", "book"), words(history.historyAdapter));

        tap(history.binding.toolbar, R.id.menu_item_history_action_sort, new HistoryMenuListener(history, 1),
                R.id.menu_item_history_sort_by_frequently_searched_descending);
        Screens.waitFor(() -> words(history.historyAdapter).get(0).equals("book"));
        // Most searched first: book 5, house 2, water 1.
        assertEquals(List.of("book", "house", "water"), words(history.historyAdapter));

        // Only house contains "ho".
        history.mSearchView.setQuery("ho", false);
        Screens.waitFor(() -> history.historyAdapter.getItemCount() == 1);
        assertEquals(List.of("house"), words(history.historyAdapter));
        // Clearing the query brings all three back before the delete.
        history.mSearchView.setQuery("", false);
        Screens.waitFor(() -> history.historyAdapter.getItemCount() == 3);

        delete(history.binding.toolbar, R.id.menu_item_history_action_edit, history.binding.recyclerView, history.historyAdapter, "house");
        Screens.waitFor(() -> history.historyAdapter.getItemCount() == 2);
        // The deleted word leaves the history for its archive, and the rest keep newest-first
        // order.
        assertEquals(List.of("water", "book"), Screens.words(database.getHistoryDao().getAll()));
        assertEquals(List.of("house"), Screens.words(database.getDeletedHistoryArchiveDao().getAll()));
    }

    @Test
    public void aTickedWordStaysTickedWhenItsRowIsReused() {
        activity = Screens.main();
        database = DictionaryHelper.getDatabase(RuntimeEnvironment.getApplication());
        // 60 rows, more than fit on screen, with times 0 to 59 ms so word59 is newest.
        for (int i = 0; i < 60; i++) {
            database.getHistoryDao().insert(new HistoryEntity("word" + i, new Date(i), 1));
        }
        HistoryFragment history = (HistoryFragment) Screens.open(activity, R.id.navigation_history, null);
        Screens.waitFor(() -> history.historyAdapter.getItemCount() == 60);
        tap(history.binding.toolbar, R.id.menu_item_history_action_edit, null, 0);
        RecyclerView list = history.binding.recyclerView;
        // Ticks every row laid out at first.
        int shown = list.getChildCount();
        for (int i = 0; i < shown; i++) {
            ((CheckBox) list.getChildAt(i).findViewById(R.id.chk_edit)).setChecked(true);
        }
        // Row by row down the list: once the list's cache of 20 rows is full, the ticked rows are
        // reused for the words below.
        for (int i = 0; i < 40; i++) {
            // Each step scrolls about one row height, 40 rows in all, so ticked rows leave the
            // screen and are bound again to other words.
            list.scrollBy(0, list.getHeight() / shown);
        }
        int ticked = 0;
        // Counts ticks in the adapter's items, not in views, so a tick survives only if the word
        // item itself holds it.
        for (Object item : history.historyAdapter.items) {
            ticked += ((WordItem) item).isChecked() ? 1 : 0;
        }
        // Exactly the first rows' ticks remain; reused rows neither carried a tick to a new word
        // nor lost one.
        assertEquals(shown, ticked);
    }

    @Test
    public void favouritesKeepTheirSortAndARowOpensItsWord() {
        start();
        // The search toolbar's favourites item opens the favourites screen.
        tap(((SearchFragment) Screens.current(activity)).binding.toolbar, R.id.menu_item_favourites, null, 0);
        FavoriteFragment favourites = (FavoriteFragment) Screens.current(activity);
        Screens.waitFor(() -> favourites.favoriteAdapter.getItemCount() == 2);
        // Default order puts able before study.
        assertEquals(List.of("able", "study"), words(favourites.favoriteAdapter));
        tap(favourites.binding.toolbar, R.id.menu_item_favorite_action_sort, new FavoriteMenuListener(favourites, 1),
                R.id.menu_item_favorite_sort_alphabetically_descending);
        // Alphabetical descending puts study first.
        Screens.waitFor(() -> words(favourites.favoriteAdapter).get(0).equals("study"));

        // A newly opened favourites screen still lists study first, so the chosen sort outlives
        // the screen.
        FavoriteFragment reopened = (FavoriteFragment) Screens.open(activity, R.id.navigation_favourites, null);
        Screens.waitFor(() -> reopened.favoriteAdapter.getItemCount() == 2);
        assertEquals(List.of("study", "able"), words(reopened.favoriteAdapter));

        delete(reopened.binding.toolbar, R.id.menu_item_favorite_action_edit, reopened.binding.recyclerView, reopened.favoriteAdapter, "able");
        Screens.waitFor(() -> reopened.favoriteAdapter.getItemCount() == 1);
        assertEquals(List.of("study"), Screens.words(database.getFavoritesDao().getAll()));
        // The deleted favourite moves to its archive.
        assertEquals(List.of("able"), Screens.words(database.getDeletedFavoriteArchiveDao().getDeletedFavorites()));

        // Closing the action mode ends edit mode, so a row tap opens its word instead of ticking
        // it.
        activity.findViewById(R.id.action_mode_close_button).performClick();
        Screens.idle();
        assertEquals(false, reopened.favoriteAdapter.editMode);
        // Row 0 is study, the only favourite left.
        reopened.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle();
        DetailsFragment details = (DetailsFragment) Screens.current(activity);
        // The details screen received the tapped word as its reference_word argument.
        assertEquals("study", details.requireArguments().getString("reference_word"));
    }
}
