/*
 * Room data access for the favorites table: it lists rows newest first, adds rows and deletes them
 * by word. Both reads share one helper that walks the cursor and rebuilds each favourite. That
 * helper turns the stored long time back into a date through the same converter that writes it.
 * Writes run inside a transaction, and the prepared delete statement is released afterwards.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dictionary.DeleteFavoriteQuery;
import app.dictionary.InsertionAdapter;
import app.dictionary.support.DictionaryHelper;

import com.fenlatec.aiabidan.data.db.FavoritesEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The favorites table's DAO.
 */
public final class FavoritesDao implements app.dictionary.FavoritesDao {
    public final RoomDatabase database;
    /**
     * Converts between Date and the long stored in created_time, both when binding the filter and
     * when reading rows.
     */
    public final DictionaryHelper dateConverter = new DictionaryHelper(9);
    public final EntityInsertionAdapter favoritesInsert;
    public final DeleteFavoriteQuery deleteStatement;
    public final DeleteFavoriteQuery clearStatement;

    public FavoritesDao(final RoomDatabase database) {
        this.database = database;
        this.favoritesInsert = new InsertionAdapter(this, database, 9);
        this.deleteStatement = new DeleteFavoriteQuery(database, 0);
        this.clearStatement = new DeleteFavoriteQuery(database, 1);
    }

    @Override
    public List<FavoritesEntity> getAll() {
        // The query binds no arguments, hence the count of 0.
        return query(RoomSQLiteQuery.acquire("SELECT * FROM favorites ORDER BY created_time DESC", 0));
    }

    @Override
    public List<FavoritesEntity> getFavoritesSince(final Date date) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorites WHERE created_time >= ? ORDER BY created_time DESC", 1);
        // The date is bound in the same long form as the stored column, so the >= comparison is
        // between numbers.
        query.bindLong(1, dateConverter.dateToLong(date));
        return query(query);
    }

    /**
     * Looks up columns by name, so the column order of SELECT * does not matter; a missing column
     * throws before any row is read.
     */
    private List<FavoritesEntity> query(final RoomSQLiteQuery query) {
        // Room throws here if a suspending transaction is open on this thread.
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
            final int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
            // Sized to the cursor's row count; no matching rows give an empty list, not null.
            final List<FavoritesEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A null time column stays null and is not read as 0.
                final Date date = dateConverter.toDate(cursor.isNull(createdTimeIndex) ? null : cursor.getLong(createdTimeIndex));
                result.add(new FavoritesEntity(cursor.getString(wordIndex), date));
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released even when reading throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(final FavoritesEntity entity) {
        database.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the work
        // back.
        database.beginTransaction();
        try {
            favoritesInsert.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByWord(final String word) {
        database.assertNotSuspendingTransaction();
        // The statement is bound before the transaction and released in finally, so the shared
        // statement is always returned. A word with no row deletes nothing.
        final SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindString(1, word);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }
}
