package storage;

import androidx.room.RoomDatabase;

/**
 * The app's Room databases: RoomDatabase under the name its DAO bodies use.
 */
public abstract class Database extends RoomDatabase {
}
