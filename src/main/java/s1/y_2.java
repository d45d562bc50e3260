package s1;

import androidx.room.RoomDatabase;

/** A Room database callback whose hooks take the database under its short name. */
public abstract class y_2 extends RoomDatabase.Callback {
    public abstract void a(y1.c_2 db);

    public abstract void b(y1.c_2 db);

    public abstract void c(y1.c_2 db);
}
