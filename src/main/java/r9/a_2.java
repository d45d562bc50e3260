package r9;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.List;

/**
 * A Room database builder whose settings are plain fields: r the asset to copy the database from,
 * d the callbacks, j whether main-thread queries are allowed.
 */
public final class a_2 {
    public final Context context;
    public final Class<? extends RoomDatabase> type;
    public final String name;
    public String r;
    public final List<RoomDatabase.Callback> d = new ArrayList<>();
    public boolean j;
    public final List<Migration> migrations = new ArrayList<>();

    private a_2(final Context context, final Class<? extends RoomDatabase> type, final String name) {
        this.context = context;
        this.type = type;
        this.name = name;
    }

    public static a_2 e(final Context context, final Class<? extends RoomDatabase> type, final String name) {
        return new a_2(context, type, name);
    }

    public final void a(final Migration migration) {
        migrations.add(migration);
    }

    public final RoomDatabase b() {
        final RoomDatabase.Builder<? extends RoomDatabase> builder = Room.databaseBuilder(context, type, name);
        if (r != null) {
            builder.createFromAsset(r);
        }
        for (final RoomDatabase.Callback callback : d) {
            builder.addCallback(callback);
        }
        builder.addMigrations(migrations.toArray(new Migration[0]));
        if (j) {
            builder.allowMainThreadQueries();
        }
        return builder.build();
    }
}
