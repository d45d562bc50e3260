package s1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public abstract class e_2 extends EntityInsertionAdapter<Object> {
    public e_2(final RoomDatabase database) {
        super(database);
    }

    public final void x(final Object entity) {
        insert(entity);
    }
}
