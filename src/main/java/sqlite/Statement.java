package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled statement. */
public interface Statement extends SupportSQLiteStatement {
}
