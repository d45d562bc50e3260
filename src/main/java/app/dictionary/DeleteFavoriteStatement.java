package app.dictionary;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteFavoriteStatement extends SharedSQLiteStatement {
    public final int mode;

    public DeleteFavoriteStatement(final RoomDatabase __db, int mode) {
        super(__db);
        this.mode = mode;
    }

    @Override
    public String createQuery() {
        // Mode 0 deletes one archived word through a bound parameter. Any other mode empties the
        // whole favorites archive.
        switch (mode) {
            case 0:
                return "DELETE FROM deleted_favorite_archive WHERE word =?";
            default:
                return "DELETE FROM deleted_favorite_archive";
        }
    }
}
