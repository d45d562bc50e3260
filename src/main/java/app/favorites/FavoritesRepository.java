/*
 * Flips a word's favorite status using two DAOs from the same database. A favorites row is looked
 * up by word; if found it is copied to the archive and deleted, and if absent any archive entry is
 * cleared and a row stamped with the current time is inserted. The return value tells the caller
 * which branch ran.
 */
package app.favorites;

import android.app.Application;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenlatec.aiabidan.data.db.DeletedFavoriteArchiveEntity;
import com.fenlatec.aiabidan.data.db.FavoritesEntity;

import java.util.Date;

import app.dictionary.DeletedFavoriteRepository;
import app.dictionary.support.DictionaryHelper;

import dao.FavoritesDao;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesRepository {
    public final FavoritesDao favoritesDao;
    public final DeletedFavoriteRepository archiveDao;

    public FavoritesRepository(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.favoritesDao = DictionaryHelper.getDatabase(application).getFavoritesDao();
        this.archiveDao = DictionaryHelper.getDatabase(application).getDeletedFavoriteArchiveDao();
    }

    /**
     * Removes the word from the favorites (archiving it) when it is already there,
     * otherwise adds it. Returns true when the word was added.
     */
    public final boolean toggleFavorite(String word) {
        Intrinsics.checkNotNullParameter(word, "word");
        FavoritesDao favoritesDao = this.favoritesDao;
        boolean added = true;
        // Only whether a row exists matters here, so at most one row is read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorites WHERE word = ? LIMIT 1", 1);
        query.bindString(1, word);
        favoritesDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(favoritesDao.database, query, false, null);
        FavoritesEntity existing;
        try {
            int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
            int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
            existing = null;
            // An empty result leaves existing null, which selects the add branch.
            if (cursor.moveToFirst()) {
                String storedWord = cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex);
                Long createdTime = cursor.isNull(createdTimeIndex) ? null : cursor.getLong(createdTimeIndex);
                Date date = favoritesDao.dateConverter.toDate(createdTime);
                existing = new FavoritesEntity(storedWord, date);
            }
        } finally {
            // Closing the cursor and releasing the pooled query run even when a column lookup
            // throws.
            cursor.close();
            query.release();
        }
        DeletedFavoriteRepository archiveDao = this.archiveDao;
        if (existing != null) {
            // The archive copy is written before the favorites row is removed.
            archiveDao.insertDeletedFavorite(new DeletedFavoriteArchiveEntity(word));
            favoritesDao.deleteByWord(word);
            added = false;
        } else {
            // Re-adding a word clears its archived copy, so the word is not kept in both tables.
            archiveDao.deleteByWord(word);
            favoritesDao.insert(new FavoritesEntity(word, new Date()));
        }
        return added;
    }
}
