package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.Statement;

import x1.h_2;

/** A shared statement that hands its compiled statement out as a Statement. */
public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public Statement acquire() {
        return new h_2(super.acquire());
    }

    @Override
    public void release(final SupportSQLiteStatement statement) {
        super.release(statement instanceof h_2 ? ((h_2) statement).statement : statement);
    }
}
