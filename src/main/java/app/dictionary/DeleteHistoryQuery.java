/*
 * A Room shared statement for the history table. With queryKind 0 it removes rows matching the
 * word bound at index 1, and with any other value it empties the table.
 */
package app.dictionary;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteHistoryQuery extends SharedSQLiteStatement {
    public final int queryKind;

    @Override
    public final String createQuery() {
        switch (queryKind) {
            case 0:
                return "DELETE FROM history WHERE word =?";
            default:
                return "DELETE FROM history";
        }
    }
    public DeleteHistoryQuery(RoomDatabase __db, int queryKind) {
        super(__db);
        this.queryKind = queryKind;
    }
}
