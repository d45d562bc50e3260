package app.history;

import android.app.Application;
import android.database.Cursor;

import app.dictionary.DeletedHistoryDao;
import app.dictionary.HistoryDao;
import app.dictionary.support.DictionaryHelper;

import com.fenlatec.aiabidan.data.db.HistoryEntity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import s1.a0_2;
import s1.d0_2;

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
        final d0_2 query = d0_2.i(1, "SELECT search_count FROM history WHERE word = ?");
        query.g(1, word);
        int count = 0;
        final Cursor cursor = com.bumptech.glide.e_2.r((a0_2) historyDao.database, query, false);
        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } finally {
            cursor.close();
            query.release();
        }
        archiveDao.a(word);
        historyDao.c(new HistoryEntity(word, new Date(), count + 1));
    }
}
