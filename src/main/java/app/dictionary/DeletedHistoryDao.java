/*
 * Holds two unrelated roles behind one set of fields. Built with a RoomDatabase, it reads and
 * inserts deleted-history archive rows and deletes by word, turning stored timestamps into dates
 * through DictionaryHelper and wrapping each write in a transaction. Built with five providers, it
 * is a factory whose get() assembles a DefaultScheduler from them.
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

import com.fenlatec.aiabidan.data.db.DeletedHistoryArchiveEntity;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import dagger.internal.Factory;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Fields are untyped because each constructor stores different types in them. deleteByWord(),
 * getAll() and insert() expect the RoomDatabase constructor; get() expects the five-provider
 * constructor.
 */
public final class DeletedHistoryDao implements Factory {
    public Object database;
    public Object deletedHistoryInsert;
    public Object deleteStatementProvider;
    public Object clearStatementProvider;
    public Object dateConverter;

    public DeletedHistoryDao() {
        this.database = "";
        this.deletedHistoryInsert = "";
        this.dateConverter = "";
        this.deleteStatementProvider = "";
        this.clearStatementProvider = "";
    }

    /**
     * The insertion adapter receives this DAO and the database, and deleteByWord() uses the
     * statement built with kind 0.
     */
    public DeletedHistoryDao(RoomDatabase __db) {
        this.dateConverter = new DictionaryHelper(9);
        this.database = __db;
        this.deletedHistoryInsert = new InsertionAdapter(this, __db, 8);
        this.deleteStatementProvider = new DeleteHistoryStatement(__db, 0);
        this.clearStatementProvider = new DeleteHistoryStatement(__db, 1);
    }

    /**
     * The providers are stored without being called. get() queries each of them on every call, so
     * each DefaultScheduler gets whatever they hand out at that moment.
     */
    public DeletedHistoryDao(Provider executorProvider, Provider registryProvider, Provider workSchedulerProvider, Provider storeProvider, Provider guardProvider) {
        this.database = executorProvider;
        this.deletedHistoryInsert = registryProvider;
        this.dateConverter = workSchedulerProvider;
        this.deleteStatementProvider = storeProvider;
        this.clearStatementProvider = guardProvider;
    }

    public final void deleteByWord(String str) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        // acquire() hands out the shared compiled statement. The word is bound before the
        // transaction begins, and release() in finally returns the statement for reuse.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.deleteStatementProvider).acquire();
        // A null word is bound as SQL NULL instead of going through bindString.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        ((RoomDatabase) this.database).beginTransaction();
        // endTransaction() and release(statement) are in finally, so they run even when
        // executeUpdateDelete() throws. In that case setTransactionSuccessful() is skipped.
        try {
            // The affected row count is discarded, so a word with no matching rows still commits
            // normally.
            statement.executeUpdateDelete();
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
            ((SharedSQLiteStatement) this.deleteStatementProvider).release(statement);
        }
    }

    public final ArrayList<DeletedHistoryArchiveEntity> getAll() {
        // The query takes no bind arguments, hence the 0, and release() in finally hands it back
        // to Room's pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM deleted_history_archive ORDER BY created_time DESC", 0);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor, and no cancellation signal is passed.
        Cursor cursor = DBUtil.query((RoomDatabase) this.database, query, false, null);
        try {
            // Both column indexes are resolved by name once, and a missing column throws before
            // any row is read.
            int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
            int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
            // The list is presized to the row count, so an empty table yields an empty list, not
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex);
                Long timestamp = cursor.isNull(createdTimeIndex) ? null : cursor.getLong(createdTimeIndex);
                DictionaryHelper dictionaryHelper = (DictionaryHelper) this.dateConverter;
                // dateConverter must be the DictionaryHelper from the RoomDatabase constructor.
                // toDate receives the stored Long, which is null when the column is NULL, and its
                // result goes into the entity.
                Date date = dictionaryHelper.toDate(timestamp);
                arrayList.add(new DeletedHistoryArchiveEntity(string, date));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The rows created at or after the date, newest first. */
    public final ArrayList<DeletedHistoryArchiveEntity> getDeletedHistorySince(Date date) {
        ArrayList<DeletedHistoryArchiveEntity> since = new ArrayList<>();
        for (DeletedHistoryArchiveEntity entity : getAll()) {
            // Equal times pass because before() is false for them. For example, with date 10:00
            // and rows at 11:00, 10:00 and 9:00, the first two are kept. The filter runs in memory
            // after every row is loaded.
            if (!entity.getCreatedTime().before(date)) {
                since.add(entity);
            }
        }
        return since;
    }

    public final void insert(DeletedHistoryArchiveEntity deletedHistoryArchiveEntity) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        // setTransactionSuccessful() is reached only if insert() returns normally; endTransaction()
        // runs either way.
        try {
            ((EntityInsertionAdapter) this.deletedHistoryInsert).insert(deletedHistoryArchiveEntity);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    @Override
    public final Object get() {
        // Each call fetches all five dependencies anew and builds a fresh DefaultScheduler. The
        // fields are read in constructor order, executor through guard, whatever their names say.
        Executor executor = (Executor) ((Provider) this.database).get();
        BackendRegistry registry = (BackendRegistry) ((Provider) this.deletedHistoryInsert).get();
        WorkScheduler workScheduler = (WorkScheduler) ((Provider) this.dateConverter).get();
        EventStore store = (EventStore) ((Provider) this.deleteStatementProvider).get();
        SynchronizationGuard guard = (SynchronizationGuard) ((Provider) this.clearStatementProvider).get();
        return new DefaultScheduler(executor, registry, workScheduler, store, guard);
    }
}
