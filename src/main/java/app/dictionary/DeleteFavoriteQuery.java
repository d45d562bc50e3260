/*
 * A Room shared statement on the favorites table. With queryKind 0 it deletes the rows whose word
 * equals the value bound at index 1, and with any other kind it deletes every row.
 */
package app.dictionary;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteFavoriteQuery extends SharedSQLiteStatement {
    public final int queryKind;

    @Override
    public final String createQuery() {
        switch (queryKind) {
            case 0:
                return "DELETE FROM favorites WHERE word =?";
            default:
                return "DELETE FROM favorites";
        }
    }
    public DeleteFavoriteQuery(RoomDatabase __db, int queryKind) {
        super(__db);
        this.queryKind = queryKind;
    }
}
