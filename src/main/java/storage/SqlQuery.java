package storage;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** A pooled RoomSQLiteQuery (a final class) under the names the list bodies use. */
public final class SqlQuery implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private SqlQuery(final RoomSQLiteQuery query) {
        this.query = query;
    }

    public static SqlQuery acquire(final int argCount, final String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindString(final int index, final String value) {
        query.bindString(index, value);
    }

    public void bindLong(final int index, final long value) {
        query.bindLong(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(final SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }
}
