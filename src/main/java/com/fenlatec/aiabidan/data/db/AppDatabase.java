/*
 * Declares the abstract database with accessors for history, favorites, the two archives of
 * deleted entries and sync, plus a volatile singleton slot, a lock object, a limiter built with 1
 * and the migration from schema 1 to 2.
 */
package com.fenlatec.aiabidan.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.dictionary.DeletedFavoriteRepository;
import app.dictionary.DeletedHistoryDao;
import app.dictionary.DispatchHolder;
import dao.FavoritesDao;
import app.dictionary.HistoryDao;

import storage.Database;

import work.ConcurrencyLimiter;
import work.SchemaDelegate;

public abstract class AppDatabase extends Database {

    /**
     * Volatile so a reference published by one thread is seen fully built by other threads without
     * taking a lock.
     */
    public static volatile AppDatabase INSTANCE;

    public abstract HistoryDao getHistoryDao();

    public abstract FavoritesDao getFavoritesDao();

    // 删除历史记录缓存表
    public abstract DeletedHistoryDao getDeletedHistoryArchiveDao();

    // 删除收藏记录缓存表
    public abstract DeletedFavoriteRepository getDeletedFavoriteArchiveDao();

    public abstract DispatchHolder getSyncDao();

    public static final Object LOCK = new Object();

    public static final ConcurrencyLimiter serialLock =
            new ConcurrencyLimiter(1);

    /**
     * Schema 1 had history and favorites only; 2 adds the two archive tables.
     */
    public static final Migration MIGRATION = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Only the two archive tables are touched, so history and favorite rows from version 1
            // carry over as they are.
            db.execSQL(SchemaDelegate.createTable("deleted_history_archive"));
            db.execSQL(SchemaDelegate.createTable("deleted_favorite_archive"));
        }
    };
}
