package app.dictionary;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Callback that does nothing. */
public final class NoOpDatabaseCallback extends RoomDatabase.Callback {

    /**
     * All three hooks ignore db, so no database event triggers any work.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // intentional no-op
    }

    @Override
    public void onDestructiveMigration(SupportSQLiteDatabase db) {
        // intentional no-op
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // intentional no-op
    }
}
