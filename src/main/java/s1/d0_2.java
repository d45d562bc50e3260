package s1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A pooled RoomSQLiteQuery (a final class) under its short name.
 */
public class d0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    protected d0_2(final RoomSQLiteQuery query) {
        this.query = query;
    }

    public static d0_2 i(final int argCount, final String sql) {
        return new d0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public final void g(final int index, final String value) {
        query.bindString(index, value);
    }

    public final void s(final int index, final long value) {
        query.bindLong(index, value);
    }

    public final void release() {
        query.release();
    }

    @Override
    public final String getSql() {
        return query.getSql();
    }

    @Override
    public final int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public final void bindTo(final SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }
}
