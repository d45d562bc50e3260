/*
 * Room's open-helper delegate for one table, my_message. It creates that table together with
 * Room's bookkeeping table, drops it, and checks that the table on disk matches the expected
 * columns. The check builds the expected description by hand and compares it with what TableInfo
 * reads from the database. A mismatch comes back as an invalid result carrying both descriptions.
 */
package delegates;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import storage.Database;

/**
 * The open delegate of the message database: creates, drops and validates my_message.
 */
public final class OpenCallback extends RoomOpenHelper.Delegate {
    public final Database database;
    public final int kind;

    public OpenCallback(final Database database, final int version, final int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(final SupportSQLiteDatabase db) {
        // Every column except id is nullable, and id is an autoincrementing primary key. This
        // column list must stay in step with onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `my_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `imageUrl` TEXT, "
                + "`title` TEXT, `body` TEXT, `summary` TEXT, `webUrl` TEXT, `buttonUrl` TEXT, `buttonText` TEXT, "
                + "`createdTime` INTEGER, `type` TEXT, `read` INTEGER)");
        // Room's bookkeeping table. INSERT OR REPLACE keeps its single row, which holds the
        // identity hash Room checks on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ce9756c1aee9bd35d1db2bc3c9c475b')");
    }

    @Override
    public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only my_message is dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `my_message`");
    }

    @Override
    public void onCreate(final SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(final SupportSQLiteDatabase db) {
        // Hands the opened database on to the owning Database object.
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Mirrors createAllTables: id is INTEGER at primary-key position 1, every other column is
        // at position 0, and the not-null flag is false for all of them.
        final Map<String, TableInfo.Column> columns = new HashMap<>();
        columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The eight TEXT columns share one shape, so they are added in a loop.
        for (final String text : new String[] {"imageUrl", "title", "body", "summary", "webUrl", "buttonUrl", "buttonText", "type"}) {
            columns.put(text, new TableInfo.Column(text, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // createdTime and read are stored as INTEGER.
        columns.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("read", new TableInfo.Column("read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected.
        final TableInfo expected = new TableInfo("my_message", columns, Collections.emptySet(), Collections.emptySet());
        final TableInfo found = TableInfo.read(db, "my_message");
        // A mismatch does not throw here; Room receives the invalid result, and its message lists
        // the expected and found tables.
        return expected.equals(found) ? new RoomOpenHelper.ValidationResult(true, null)
                : new RoomOpenHelper.ValidationResult(false, "my_message\n Expected:\n" + expected + "\n Found:\n" + found);
    }
}
