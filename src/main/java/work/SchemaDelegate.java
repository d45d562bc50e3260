/*
 * Room calls this delegate to create, drop, open and check the four word tables. All four share
 * one column layout: a text word as primary key and an integer created_time, with history alone
 * adding search_count. createTable and onValidateSchema each spell out that layout, so a column
 * change must be made in both, or validation fails on tables just created. Opening is passed on to
 * the database object.
 */
package work;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import storage.Database;

/**
 * The open delegate of the dictionary database: creates, drops and validates the Room tables.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    public static final String[] TABLES = {"history", "favorites", "deleted_history_archive", "deleted_favorite_archive"};

    public final Database database;
    public final int kind;

    public SchemaDelegate(final Database database, final int version, final int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    /** The CREATE statement of a table; only history counts searches. */
    public static String createTable(final String table) {
        // Backticks quote the name; "favorites" gives CREATE TABLE IF NOT EXISTS `favorites`
        // (`word` TEXT NOT NULL, `created_time` INTEGER NOT NULL, PRIMARY KEY(`word`)), while
        // "history" also gets `search_count` INTEGER NOT NULL before the key.
        return "CREATE TABLE IF NOT EXISTS `" + table + "` (`word` TEXT NOT NULL, `created_time` INTEGER NOT NULL, "
                + ("history".equals(table) ? "`search_count` INTEGER NOT NULL, " : "") + "PRIMARY KEY(`word`))";
    }

    @Override
    public void createAllTables(final SupportSQLiteDatabase db) {
        for (final String table : TABLES) {
            db.execSQL(createTable(table));
        }
        // Room keeps a schema identity hash in this one-row table and compares it on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row under the fixed id, so running this again only rewrites
        // the hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '134175acd89cce0c95bbf5161991495b')");
    }

    @Override
    public void dropAllTables(final SupportSQLiteDatabase db) {
        for (final String table : TABLES) {
            // IF EXISTS lets a drop run on a file that lacks some of the tables; room_master_table
            // is left in place.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(final SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(final SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        for (final String table : TABLES) {
            final Map<String, TableInfo.Column> columns = new HashMap<>();
            // Primary-key position 1 marks word as the key; the other columns take 0, meaning they
            // are not part of it.
            columns.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("created_time", new TableInfo.Column("created_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            if ("history".equals(table)) {
                columns.put("search_count", new TableInfo.Column("search_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            }
            // The expected table lists no foreign keys or indices. A missing or extra column, or a
            // changed type or nullability, makes it differ from what is read.
            final TableInfo expected = new TableInfo(table, columns, Collections.emptySet(), Collections.emptySet());
            final TableInfo found = TableInfo.read(db, table);
            if (!expected.equals(found)) {
                // The first mismatching table ends the check, and the message prints both layouts
                // for it.
                return new RoomOpenHelper.ValidationResult(false, table + "\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
