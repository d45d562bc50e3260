/*
 * Concrete database that wires the abstract accessors to real objects. It registers the four
 * tables with the invalidation tracker, builds the SQLite open helper through SchemaDelegate,
 * empties the tables on request and creates each DAO lazily, once per database instance. Every DAO
 * getter uses double-checked locking on its own volatile field with this object as the monitor. No
 * auto-migrations or type converters are declared.
 */
package com.fenlatec.aiabidan.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dictionary.DeletedFavoriteRepository;
import app.dictionary.DeletedHistoryDao;
import app.dictionary.DispatchHolder;
import dao.FavoritesDao;
import app.dictionary.HistoryDao;

import work.SchemaDelegate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile HistoryDao _historyDao;

  public volatile FavoritesDao _favoritesDao;

  public volatile DeletedHistoryDao _deletedHistoryArchiveDao;

  public volatile DeletedFavoriteRepository _deletedFavoriteArchiveDao;

  public volatile DispatchHolder _syncDao;

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow (full-text) tables or views, so the tracker
    // watches exactly the four table names passed below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history","favorites","deleted_history_archive","deleted_favorite_archive");
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // RoomOpenHelper checks the identity stored in the database file against these two hash
    // strings when it opens the file.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new SchemaDelegate(this, 2, 1),
    "134175acd89cce0c95bbf5161991495b", "dbe6d64ed7e680097793946c44d246d7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Clearing runs synchronous SQL, so a call on the main thread is rejected before any table is
    // touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: if a DELETE throws, endTransaction runs without
      // setTransactionSuccessful, rolls back, and no table is left half cleared.
      super.beginTransaction();
      // The tables emptied come from SchemaDelegate.TABLES, a list kept apart from the names given
      // to the invalidation tracker.
      for (String table : SchemaDelegate.TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This sits in finally after the transaction has closed, so the WAL checkpoint runs even
      // when a DELETE failed; the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction
      // from a caller is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list means Room generates no automatic migrations for this database.
    return Arrays.asList();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list, so none of them declares a required type converter.
    _typeConvertersMap.put(DispatchHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DeletedHistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FavoritesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DeletedFavoriteRepository.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public HistoryDao getHistoryDao() {
    // Once the field is set, the unsynchronized read is the fast path. Inside the lock the null
    // test repeats, so two racing threads still create only one HistoryDao, and the volatile field
    // publishes it fully built.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public FavoritesDao getFavoritesDao() {
    // Same lazy pattern as getHistoryDao; because all five getters lock on this, a thread creating
    // one DAO briefly blocks first-time calls to the others.
    if (_favoritesDao != null) {
      return _favoritesDao;
    } else {
      synchronized(this) {
        if(_favoritesDao == null) {
          _favoritesDao = new FavoritesDao(this);
        }
        return _favoritesDao;
      }
    }
  }

  @Override
  public DeletedHistoryDao getDeletedHistoryArchiveDao() {
    if (_deletedHistoryArchiveDao != null) {
      return _deletedHistoryArchiveDao;
    } else {
      synchronized(this) {
        if(_deletedHistoryArchiveDao == null) {
          _deletedHistoryArchiveDao = new DeletedHistoryDao(this);
        }
        return _deletedHistoryArchiveDao;
      }
    }
  }

  @Override
  public DeletedFavoriteRepository getDeletedFavoriteArchiveDao() {
    if (_deletedFavoriteArchiveDao != null) {
      return _deletedFavoriteArchiveDao;
    } else {
      synchronized(this) {
        if(_deletedFavoriteArchiveDao == null) {
          _deletedFavoriteArchiveDao = new DeletedFavoriteRepository(this);
        }
        return _deletedFavoriteArchiveDao;
      }
    }
  }

  @Override
  public DispatchHolder getSyncDao() {
    if (_syncDao != null) {
      return _syncDao;
    } else {
      synchronized(this) {
        if(_syncDao == null) {
          _syncDao = new DispatchHolder(this, 0);
        }
        return _syncDao;
      }
    }
  }
}
