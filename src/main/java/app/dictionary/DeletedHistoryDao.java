package app.dictionary;

import android.database.Cursor;

import app.dictionary.support.DictionaryHelper;

import com.fenlatec.aiabidan.data.db.DeletedHistoryArchiveEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Executor;

import p2.o_2;

import k5.b_2;

import s1.a0_2;
import s1.d0_2;

/**
 * Fields are untyped because each constructor stores different types in them. a(), b() and c()
 * expect the a0_2 constructor; get() expects the five-provider constructor.
 */
public final class DeletedHistoryDao implements b_2 {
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

    public DeletedHistoryDao(a0_2 __db) {
        this.dateConverter = new DictionaryHelper(9);
        this.database = __db;
        this.deletedHistoryInsert = new p2.b_2(this, __db, 8);
        this.deleteStatementProvider = new DeleteHistoryStatement(__db, 0);
        this.clearStatementProvider = new DeleteHistoryStatement(__db, 1);
    }

    public DeletedHistoryDao(o8.a_2 executorProvider, o8.a_2 registryProvider, o_2 converterProvider, o8.a_2 storeProvider, o8.a_2 guardProvider) {
        this.database = executorProvider;
        this.deletedHistoryInsert = registryProvider;
        this.dateConverter = converterProvider;
        this.deleteStatementProvider = storeProvider;
        this.clearStatementProvider = guardProvider;
    }

    /**
     * A null word and a non-null word take separate calls on the statement, but both use position
     * 1.
     */
    public final void a(String str) {
        ((a0_2) this.database).b();
        x1.h_2 statement = ((l.d_2) this.deleteStatementProvider).c();
        if (str == null) {
            statement.m(1);
        } else {
            statement.g(1, str);
        }
        ((a0_2) this.database).c();
        // f() and t(statement) are in finally, so they run even when k() throws. In that case p()
        // is skipped.
        try {
            statement.k();
            ((a0_2) this.database).p();
        } finally {
            ((a0_2) this.database).f();
            ((l.d_2) this.deleteStatementProvider).t(statement);
        }
    }


    /**
     * Rows come back newest first by created_time. A null word or created_time stays null, and a
     * null timestamp is still passed to toDate.
     */
    public final ArrayList<DeletedHistoryArchiveEntity> b() {
        d0_2 query = d0_2.i(0, "SELECT * FROM deleted_history_archive ORDER BY created_time DESC");
        ((a0_2) this.database).b();
        Cursor cursor = com.bumptech.glide.e_2.r((a0_2) this.database, query, false);
        try {
            // Column indexes are looked up by name once, before the loop, so the column order of
            // SELECT * does not matter.
            int wordIndex = com.bumptech.glide.d_2.s(cursor, "word");
            int createdTimeIndex = com.bumptech.glide.d_2.s(cursor, "created_time");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex);
                Long timestamp = cursor.isNull(createdTimeIndex) ? null : cursor.getLong(createdTimeIndex);
                DictionaryHelper dictionaryHelper = (DictionaryHelper) this.dateConverter;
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
        for (DeletedHistoryArchiveEntity entity : b()) {
            if (!entity.getCreatedTime().before(date)) {
                since.add(entity);
            }
        }
        return since;
    }

    public final void c(DeletedHistoryArchiveEntity deletedHistoryArchiveEntity) {
        ((a0_2) this.database).b();
        ((a0_2) this.database).c();
        // p() is reached only if x() returns normally; f() runs either way.
        try {
            ((s1.e_2) this.deletedHistoryInsert).x(deletedHistoryArchiveEntity);
            ((a0_2) this.database).p();
        } finally {
            ((a0_2) this.database).f();
        }
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) ((o8.a_2) this.database).get();
        j5.f_2 registry = (j5.f_2) ((o8.a_2) this.deletedHistoryInsert).get();
        n5.l_2 dateConverter = (n5.l_2) ((o8.a_2) this.dateConverter).get();
        o5.d_2 store = (o5.d_2) ((o8.a_2) this.deleteStatementProvider).get();
        p5.b_2 guard = (p5.b_2) ((o8.a_2) this.clearStatementProvider).get();
        return new m5.c_2(executor, registry, dateConverter, store, guard);
    }
}
