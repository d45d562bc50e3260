package x1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled statement with its members under their short names.
 */
public class h_2 {
    public final SupportSQLiteStatement statement;

    public h_2(final SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void m(final int index) {
        statement.bindNull(index);
    }

    public final void g(final int index, final String value) {
        statement.bindString(index, value);
    }

    public final int k() {
        return statement.executeUpdateDelete();
    }
}
