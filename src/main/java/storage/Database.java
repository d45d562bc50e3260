/*
 * Records the opened SQLite handle on the Room base, then starts invalidation tracking on that
 * same handle, in that order.
 */
package storage;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The app's Room databases: RoomDatabase under the name its DAO bodies use, with what a generated
 * open delegate does when the database opens.
 */
public abstract class Database extends RoomDatabase {
    public final void onOpened(final SupportSQLiteDatabase database) {
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }
}
