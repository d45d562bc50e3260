package com.fenlatec.aiabidan.data.db;

import androidx.room.RoomDatabase;

import dao.DeletedFavoriteArchiveDao;
import dao.DeletedHistoryArchiveDao;
import dao.FavoritesDao;
import app.dictionary.HistoryDao;
import dao.SyncDao;

import work.ConcurrencyLimiter;

/**
 * AppDatabase_Impl supplies the concrete DAOs, and each getter returns one cached instance per
 * database.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * This is volatile so a thread that reads a non-null INSTANCE sees it fully built.
     */
    public static volatile AppDatabase INSTANCE;

    public abstract HistoryDao getHistoryDao();

    public abstract FavoritesDao getFavoritesDao();

    // 删除历史记录缓存表
    public abstract DeletedHistoryArchiveDao getDeletedHistoryArchiveDao();

    // 删除收藏记录缓存表
    public abstract DeletedFavoriteArchiveDao getDeletedFavoriteArchiveDao();

    public abstract SyncDao getSyncDao();

    public static final Object LOCK = new Object();

    /**
     * This is static, so every caller shares this one limiter, created with 1.
     */
    public static final ConcurrencyLimiter serialLock =
            new ConcurrencyLimiter(1);
}
