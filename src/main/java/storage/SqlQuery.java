package storage;

import androidx.room.RoomSQLiteQuery;

/** A pooled query under the names the list bodies use. */
public final class SqlQuery extends s1.d0_2 {
    private SqlQuery(final RoomSQLiteQuery query) {
        super(query);
    }

    public static SqlQuery acquire(final int argCount, final String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindString(final int index, final String value) {
        g(index, value);
    }

    public void bindLong(final int index, final long value) {
        s(index, value);
    }
}
