package sqlquery;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** A query with no arguments, over SimpleSQLiteQuery (a final class). */
public final class TextQuery implements SupportSQLiteQuery {
    public final SimpleSQLiteQuery query;

    public TextQuery(final String sql) {
        query = new SimpleSQLiteQuery(sql, null);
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
