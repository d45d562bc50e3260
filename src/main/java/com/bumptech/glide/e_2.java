package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class e_2 {
    private e_2() {
    }

    /** A state flow that starts with the value. */
    public static Object a(final Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    public static Cursor r(final RoomDatabase database, final SupportSQLiteQuery query, final boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }
}
