package l;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import x1.h_2;

/**
 * A shared statement whose SQL comes from o().
 */
public abstract class d_2 extends SharedSQLiteStatement {
    public d_2(final RoomDatabase database) {
        super(database);
    }

    public abstract String o();

    @Override
    protected final String createQuery() {
        return o();
    }

    public final h_2 c() {
        return new h_2(acquire());
    }

    public final void t(final h_2 statement) {
        release(statement.statement);
    }
}
