package app.dictionary;

import android.database.Cursor;

import app.dictionary.support.DictionaryHelper;

import com.fenlatec.aiabidan.data.db.HistoryEntity;

import f0.n_2;

import app.dispatch.u;

import java.util.ArrayList;
import java.util.Date;

import k8.p_2;

import o5.o_2;

import k5.b_2;

import s1.a0_2;
import s1.d0_2;

/**
 * Field names fit the a0_2 constructor only. a(), b() and c() need that constructor, and get()
 * needs the provider constructor.
 */
public final class HistoryDao implements b_2 {
    public Object database;
    public Object historyInsert;
    public Object dateConverter;
    public Object deleteStatementProvider;
    public Object clearStatementProvider;

    public HistoryDao(a0_2 __db) {
        this.dateConverter = new DictionaryHelper(9);
        this.database = __db;
        this.historyInsert = new p2.b_2(this, __db, 10);
        this.deleteStatementProvider = new DeleteHistoryQuery(__db, 0);
        this.clearStatementProvider = new DeleteHistoryQuery(__db, 1);
    }

    /**
     * Only the last two providers come from the caller. The first three fields always get the
     * fixed n_2.g_3, u.i and p_2.c, whatever the field names say.
     */
    public HistoryDao(o8.a_2 schemaProvider, o8.a_2 nameProvider) {
        o5.e_2 firstClockProvider = n_2.g_3;
        o5.e_2 secondClockProvider = u.i;
        o5.e_2 configProvider = p_2.c;
        this.database = firstClockProvider;
        this.historyInsert = secondClockProvider;
        this.dateConverter = configProvider;
        this.deleteStatementProvider = schemaProvider;
        this.clearStatementProvider = nameProvider;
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
     * Newest first by created_time. search_count is read with getInt and no isNull check, unlike
     * the other two columns.
     */
    public final ArrayList<HistoryEntity> b() {
        d0_2 query = d0_2.i(0, "SELECT * FROM history ORDER BY created_time DESC");
        ((a0_2) this.database).b();
        Cursor cursor = com.bumptech.glide.e_2.r((a0_2) this.database, query, false);
        try {
            int wordIndex = com.bumptech.glide.d_2.s(cursor, "word");
            int createdTimeIndex = com.bumptech.glide.d_2.s(cursor, "created_time");
            int searchCountIndex = com.bumptech.glide.d_2.s(cursor, "search_count");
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
            // The cursor is closed and the query released on success and on exception.
            cursor.close();
            query.release();
        }
    }

    /** The rows created at or after the date, newest first. */
    public final ArrayList<HistoryEntity> getHistorySince(Date date) {
        ArrayList<HistoryEntity> since = new ArrayList<>();
        for (HistoryEntity entity : b()) {
            if (!entity.getCreatedTime().before(date)) {
                since.add(entity);
            }
        }
        return since;
    }

    public final void c(HistoryEntity historyEntity) {
        ((a0_2) this.database).b();
        ((a0_2) this.database).c();
        try {
            ((s1.e_2) this.historyInsert).x(historyEntity);
            ((a0_2) this.database).p();
        } finally {
            ((a0_2) this.database).f();
        }
    }

    @Override
    public final Object get() {
        q5.a_2 firstClock = (q5.a_2) ((o8.a_2) this.database).get();
        q5.a_2 secondClock = (q5.a_2) ((o8.a_2) this.historyInsert).get();
        Object config = ((o8.a_2) this.dateConverter).get();
        Object schema = ((o8.a_2) this.deleteStatementProvider).get();
        o8.a_2 nameProvider = (o8.a_2) this.clearStatementProvider;
        return new o5.l_2(firstClock, secondClock, (o5.a_2) config, (o_2) schema, nameProvider);
    }
}
