package l;

import androidx.room.RoomDatabase;

import statements.SharedStatement;

import x1.h_2;

/**
 * A shared statement whose SQL comes from o().
 */
public abstract class d_2 extends SharedStatement {
    public d_2(final RoomDatabase database) {
        super(database);
    }

    public abstract String o();

    @Override
    protected final String createQuery() {
        return o();
    }

    public final h_2 c() {
        return (h_2) acquire();
    }

    public final void t(final h_2 statement) {
        release(statement);
    }
}
