package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled statement that hands every call on to the statement it wraps.
 */
public class DelegatingStatement implements Statement {
    public final SupportSQLiteStatement statement;

    public DelegatingStatement(final SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public void bindNull(final int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(final int index, final long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(final int index, final double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindString(final int index, final String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(final int index, final byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        statement.close();
    }
}
