package x1;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A SimpleSQLiteQuery (a final class) under its short name.
 */
public class a_2 implements SupportSQLiteQuery {
    public final SimpleSQLiteQuery query;

    public a_2(final String sql, final Object[] args) {
        query = new SimpleSQLiteQuery(sql, args);
    }

    public a_2(final String sql) {
        this(sql, null);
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
