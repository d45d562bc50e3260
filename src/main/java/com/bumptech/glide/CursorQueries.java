package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class CursorQueries {
    private CursorQueries() {
    }

    public static Cursor query(final RoomDatabase database, final SupportSQLiteQuery query, final boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }
}
