/*
 * Runs a timed row count on the dictionary database. It starts a Firebase Performance trace named
 * import_dd, counts words in table_one through the Room database behind the sync DAO, discards the
 * count and reports success. The trace brackets only the query. An exception from the query
 * propagates out of doWork, and the finally block still closes the cursor.
 */
package com.fenlatec.aiabidan.worker;

import app.dictionary.support.DictionaryHelper;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.perf.ktx.PerformanceKt;
import com.google.firebase.perf.metrics.Trace;

import app.dictionary.DispatchHolder;

public final class SyncDatabaseWorker extends Worker {
    @Override
    public final Result doWork() {
        Trace trace = PerformanceKt.getPerformance(Firebase.INSTANCE).newTrace("import_dd");
        trace.start();
        Context context = getApplicationContext();
        String query = """
            SELECT\s
                  COUNT([o].[word])
            FROM\s
                  [table_one] [o]
            LIMIT 1;""";

        DispatchHolder dao = DictionaryHelper.getDatabase(context).getSyncDao();
        SimpleSQLiteQuery q = new SimpleSQLiteQuery(query);
        // The DAO's target field is cast to RoomDatabase so that the raw query can run through
        // DBUtil.
        RoomDatabase database = (RoomDatabase) dao.target;
        // Room throws here if this thread is inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, q, false, null);
        try {
            if (cursor.moveToFirst()) {
                cursor.getInt(0);
            }
        } finally {
            cursor.close();
        }
        trace.stop();
        return new Result.Success(Data.EMPTY);
    }

    public SyncDatabaseWorker(Context context, WorkerParameters params) {
        super(context, params);
    }
}
