package app.dictionary;

import s1.y_2;

/** Callback that does nothing. */
public final class NoOpDatabaseCallback extends y_2 {

    /**
     * All three hooks ignore db, so no database event triggers any work.
     */
    @Override
    public void c(y1.c_2 db) {
        // intentional no-op
    }

    @Override
    public void b(y1.c_2 db) {
        // intentional no-op
    }

    @Override
    public void a(y1.c_2 db) {
        // intentional no-op
    }
}
