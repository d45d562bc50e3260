/*
 * Two roles share these five fields. Given a RoomDatabase, it manages the history table: it reads
 * rows newest first with their search counts, inserts entities and deletes by word, each write in
 * its own transaction. Given two providers, it is a factory whose get() assembles an
 * SQLiteEventStore from fixed clock and config providers plus the caller's schema and name
 * providers.
 */
package app.dictionary;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dictionary.support.DictionaryHelper;

import com.fenlatec.aiabidan.data.db.HistoryEntity;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import dagger.internal.Factory;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Provider;

/**
 * Field names fit the RoomDatabase constructor only. deleteByWord(), getAll() and insert() need
 * that constructor, and get() needs the provider constructor.
 */
public final class HistoryDao implements Factory {
    public Object database;
    public Object historyInsert;
    public Object dateConverter;
    public Object deleteStatementProvider;
    public Object clearStatementProvider;

    public HistoryDao(RoomDatabase __db) {
        this.dateConverter = new DictionaryHelper(9);
        this.database = __db;
        // The insertion adapter gets this DAO and the database. The kind 0 DeleteHistoryQuery
        // backs deleteByWord() by matching on word, and the kind 1 one empties the history table.
        this.historyInsert = new InsertionAdapter(this, __db, 10);
        this.deleteStatementProvider = new DeleteHistoryQuery(__db, 0);
        this.clearStatementProvider = new DeleteHistoryQuery(__db, 1);
    }

    /**
     * Only the last two providers come from the caller. The first three fields always get the
     * fixed event clock, uptime clock and store config providers, whatever the field names say.
     */
    public HistoryDao(Provider schemaProvider, Provider nameProvider) {
        Provider firstClockProvider = TimeModule_EventClockFactory.INSTANCE;
        Provider secondClockProvider = TimeModule_UptimeClockFactory.INSTANCE;
        Provider configProvider = EventStoreModule_StoreConfigFactory.INSTANCE;
        this.database = firstClockProvider;
        this.historyInsert = secondClockProvider;
        this.dateConverter = configProvider;
        this.deleteStatementProvider = schemaProvider;
        this.clearStatementProvider = nameProvider;
    }

    public final void deleteByWord(String str) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        // The shared statement is bound before the transaction starts and handed back in finally,
        // so the next caller can reuse it.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.deleteStatementProvider).acquire();
        // A null word goes through bindNull, because bindString is only given non-null text.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        ((RoomDatabase) this.database).beginTransaction();
        // endTransaction() and release(statement) are in finally, so they run even when
        // executeUpdateDelete() throws. In that case setTransactionSuccessful() is skipped.
        try {
            // The count of deleted rows is ignored, so a word with no match still reaches
            // setTransactionSuccessful().
            statement.executeUpdateDelete();
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
            ((SharedSQLiteStatement) this.deleteStatementProvider).release(statement);
        }
    }

    public final ArrayList<HistoryEntity> getAll() {
        // The query has zero bind arguments, and it goes back to Room's pool in finally together
        // with the cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY created_time DESC", 0);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) this.database, query, false, null);
        try {
            int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
            int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
            // All three columns are resolved by name before the loop, so a missing one throws
            // before any row is read.
            int searchCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_count");
            // The list is presized from the cursor, so an empty table gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex);
                Long timestamp = cursor.isNull(createdTimeIndex) ? null : cursor.getLong(createdTimeIndex);
                DictionaryHelper dictionaryHelper = (DictionaryHelper) this.dateConverter;
                Date date = dictionaryHelper.toDate(timestamp);
                arrayList.add(new HistoryEntity(string, date, cursor.getInt(searchCountIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The rows created at or after the date, newest first. */
    public final ArrayList<HistoryEntity> getHistorySince(Date date) {
        ArrayList<HistoryEntity> since = new ArrayList<>();
        for (HistoryEntity entity : getAll()) {
            // A row stamped exactly at date is kept, since before() is false for equal times. For
            // example, with date 10:00 and rows at 11:00, 10:00 and 9:00, the result holds the
            // first two. The whole table is loaded first, and the filter runs in memory.
            if (!entity.getCreatedTime().before(date)) {
                since.add(entity);
            }
        }
        return since;
    }

    public final void insert(HistoryEntity historyEntity) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        // If the adapter throws, setTransactionSuccessful() is skipped, and endTransaction() in
        // finally rolls the insert back.
        try {
            ((EntityInsertionAdapter) this.historyInsert).insert(historyEntity);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    @Override
    public final Object get() {
        // Each call builds a new SQLiteEventStore. Following the provider constructor, the event
        // clock comes from database and the uptime clock from historyInsert.
        Clock firstClock = (Clock) ((Provider) this.database).get();
        Clock secondClock = (Clock) ((Provider) this.historyInsert).get();
        Object config = ((Provider) this.dateConverter).get();
        Object schema = ((Provider) this.deleteStatementProvider).get();
        // The name provider goes to the store as a provider, while the config and schema providers
        // are resolved here.
        Provider nameProvider = (Provider) this.clearStatementProvider;
        return new SQLiteEventStore(firstClock, secondClock, (EventStoreConfig) config, (SchemaManager) schema, nameProvider);
    }
}
