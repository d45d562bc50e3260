package dao;

import android.database.Cursor;

import app.dictionary.DeleteFavoriteQuery;
import app.dictionary.support.DictionaryHelper;

import com.fenlatec.aiabidan.data.db.FavoritesEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import s1.a0_2;
import s1.d0_2;

/**
 * The favorites table's DAO.
 */
public final class FavoritesDao implements app.dictionary.FavoritesDao {
    public final a0_2 database;
    public final DictionaryHelper dateConverter = new DictionaryHelper(9);
    public final s1.e_2 favoritesInsert;
    public final DeleteFavoriteQuery deleteStatement;
    public final DeleteFavoriteQuery clearStatement;

    public FavoritesDao(final a0_2 database) {
        this.database = database;
        this.favoritesInsert = new p2.b_2(this, database, 9);
        this.deleteStatement = new DeleteFavoriteQuery(database, 0);
        this.clearStatement = new DeleteFavoriteQuery(database, 1);
    }

    @Override
    public List<FavoritesEntity> getAll() {
        return query(d0_2.i(0, "SELECT * FROM favorites ORDER BY created_time DESC"));
    }

    @Override
    public List<FavoritesEntity> getFavoritesSince(final Date date) {
        final d0_2 query = d0_2.i(1, "SELECT * FROM favorites WHERE created_time >= ? ORDER BY created_time DESC");
        query.s(1, dateConverter.dateToLong(date));
        return query(query);
    }

    private List<FavoritesEntity> query(final d0_2 query) {
        database.b();
        final Cursor cursor = com.bumptech.glide.e_2.r(database, query, false);
        try {
            final int wordIndex = com.bumptech.glide.d_2.s(cursor, "word");
            final int createdTimeIndex = com.bumptech.glide.d_2.s(cursor, "created_time");
            final List<FavoritesEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final Date date = dateConverter.toDate(cursor.isNull(createdTimeIndex) ? null : cursor.getLong(createdTimeIndex));
                result.add(new FavoritesEntity(cursor.getString(wordIndex), date));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(final FavoritesEntity entity) {
        database.b();
        database.c();
        try {
            favoritesInsert.x(entity);
            database.p();
        } finally {
            database.f();
        }
    }

    @Override
    public void deleteByWord(final String word) {
        database.b();
        final x1.h_2 statement = deleteStatement.c();
        statement.g(1, word);
        database.c();
        try {
            statement.k();
            database.p();
        } finally {
            database.f();
            deleteStatement.t(statement);
        }
    }
}
