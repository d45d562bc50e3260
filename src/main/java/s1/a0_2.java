package s1;

import androidx.sqlite.db.SupportSQLiteDatabase;

import roomdb.LocalDatabase;

/**
 * RoomDatabase's transaction members under their short names; the app's databases extend it.
 */
public abstract class a0_2 extends LocalDatabase {
    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void p() {
        setTransactionSuccessful();
    }

    public final void f() {
        endTransaction();
    }

    /** What a generated open delegate does when the database opens. */
    public final void onOpened(final SupportSQLiteDatabase database) {
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }
}
