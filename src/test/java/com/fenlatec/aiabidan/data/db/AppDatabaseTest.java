/*
 * Checks the word tables through their DAOs and the favourites repository, on a fresh database for
 * each test. History rows replace one another on the same word and list newest first. The history
 * archive also lists newest first. Toggling a favourite moves the word between the favourites
 * table and its archive.
 */
package com.fenlatec.aiabidan.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.dictionary.DeletedFavoriteRepository;
import app.dictionary.DeletedHistoryDao;
import app.dictionary.HistoryDao;
import app.dictionary.support.DictionaryHelper;
import app.favorites.FavoritesRepository;

import java.util.Date;
import java.util.List;

import com.fenlatec.aiabidan.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private AppDatabase database;

    @Before
    public void open() {
        // Clears singletons of earlier tests before getDatabase, so each test starts from empty
        // tables.
        Screens.reset();
        database = DictionaryHelper.getDatabase(application);
    }

    @Test
    public void historyListsNewestFirstReplacesAndDeletes() {
        HistoryDao history = database.getHistoryDao();
        history.insert(new HistoryEntity("apple", new Date(1000), 1));
        history.insert(new HistoryEntity("book", new Date(3000), 1));
        // Same word as the first insert, so because word is the primary key this replaces that
        // row; the list is then apple at 5000 ahead of book at 3000.
        history.insert(new HistoryEntity("apple", new Date(5000), 2));
        List<?> rows = history.getAll();
        assertEquals(List.of("apple", "book"), Screens.words(rows));
        // Count 2 shows the later row won.
        assertEquals(2, ((HistoryEntity) rows.get(0)).getSearchCount());
        history.deleteByWord("apple");
        assertEquals(List.of("book"), Screens.words(history.getAll()));
    }

    @Test
    public void historyArchiveRoundTrip() {
        DeletedHistoryDao archive = database.getDeletedHistoryArchiveDao();
        archive.insert(new DeletedHistoryArchiveEntity("day", new Date(1000)));
        archive.insert(new DeletedHistoryArchiveEntity("night", new Date(2000)));
        // night at 2000 lists ahead of day at 1000.
        assertEquals(List.of("night", "day"), Screens.words(archive.getAll()));
        archive.deleteByWord("night");
        assertEquals(List.of("day"), Screens.words(archive.getAll()));
    }

    @Test
    public void favoriteToggleMovesTheWordBetweenFavoritesAndArchive() {
        FavoritesRepository repository = new FavoritesRepository(application);
        DeletedFavoriteRepository archive = database.getDeletedFavoriteArchiveDao();
        // True means the word became a favourite.
        assertTrue(repository.toggleFavorite("water"));
        assertEquals(List.of("water"), Screens.words(database.getFavoritesDao().getAll()));
        // The second toggle returns false and removes the word, which then shows in the archive.
        assertFalse(repository.toggleFavorite("water"));
        assertEquals(List.of(), Screens.words(database.getFavoritesDao().getAll()));
        assertEquals(List.of("water"), Screens.words(archive.getDeletedFavorites()));
        assertTrue(repository.toggleFavorite("water"));
        // Making it a favourite again takes it back out of the archive.
        assertEquals(List.of(), Screens.words(archive.getDeletedFavorites()));
        // A query from the epoch on returns the one favourite.
        assertEquals(1, database.getFavoritesDao().getFavoritesSince(new Date(0)).size());
    }
}
