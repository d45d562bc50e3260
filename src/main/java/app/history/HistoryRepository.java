/*
 * Keeps the look-up history through two DAOs from the app database. Recording a look-up reads the
 * word's current count, removes the word from the deleted-history archive, then writes its history
 * row.
 */
package app.history;

import android.app.Application;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.dictionary.DeletedHistoryDao;
import app.dictionary.HistoryDao;
import app.dictionary.support.DictionaryHelper;

import com.fenlatec.aiabidan.data.db.HistoryEntity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps each word either in the history or in the deleted-history archive, never both.
 */
public final class HistoryRepository {
    public final HistoryDao historyDao;
    public final DeletedHistoryDao archiveDao;

    public HistoryRepository(final Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.historyDao = DictionaryHelper.getDatabase(application).getHistoryDao();
        this.archiveDao = DictionaryHelper.getDatabase(application).getDeletedHistoryArchiveDao();
    }

    /** Records a look-up of the word: a new entry, or one more search of it, now. */
    public final void recordSearch(final String word) {
        // A word without a history row keeps count 0, so its first look-up stores 1.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT search_count FROM history WHERE word = ?", 1);
        query.bindString(1, word);
        int count = 0;
        final Cursor cursor = DBUtil.query((RoomDatabase) historyDao.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } finally {
            // The cursor and the pooled query are both released in finally, even if reading
            // throws.
            cursor.close();
            query.release();
        }
        // A word looked up again after being deleted leaves the archive here, before it is written
        // back into history.
        archiveDao.deleteByWord(word);
        // The row gets the current time and count + 1: a word searched 4 times is stored with 5.
        historyDao.insert(new HistoryEntity(word, new Date(), count + 1));
    }
}
