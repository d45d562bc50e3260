package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.DelegatingStatement;
import sqlite.Statement;

/** A shared statement that hands its compiled statement out as a Statement. */
public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public Statement acquire() {
        return new DelegatingStatement(super.acquire());
    }

    @Override
    public void release(final SupportSQLiteStatement statement) {
        super.release(statement instanceof DelegatingStatement ? ((DelegatingStatement) statement).statement : statement);
    }
}
