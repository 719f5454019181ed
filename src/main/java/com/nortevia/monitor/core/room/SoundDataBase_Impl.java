/*
 * Builds the SQLite open helper behind SoundDataBase and hands out one shared SoundDataDao. It
 * follows the same order as the measureRecord database: create the tables and the identity row,
 * run callbacks, then validate the live soundData table against the expected twelve columns.
 * onOpen records the database and starts change tracking. clearAllTables and the DAO accessor
 * share the helper returned here.
 */
package com.nortevia.monitor.core.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SoundDataBase_Impl extends SoundDataBase {
  /**
   * Volatile, so a DAO set under the lock in soundDataDao is fully visible to threads that read it
   * without locking.
   */
  private volatile SoundDataDao _soundDataDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here must match the version declared on SoundDataBase. The first trailing string
    // must equal the hash inserted into room_master_table below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Twelve columns: measureTime is NOT NULL without a default, and isDelete defaults to 0.
        // These details must agree with onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `soundData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `measureTime` INTEGER NOT NULL, `LAFp` TEXT, `LASp` TEXT, `LAIp` TEXT, `LCFp` TEXT, `LCSp` TEXT, `LCIp` TEXT, `LZFp` TEXT, `LZSp` TEXT, `LZIp` TEXT, `isDelete` INTEGER DEFAULT 0)");
        // Row 42 stores the identity hash that Room checks on each open; INSERT OR REPLACE keeps
        // that single row current.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ba16385fd6f87cef6a7589ba5ce6b77')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Every soundData row is dropped, and then each registered callback is told a destructive
        // migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `soundData`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before tracking and callbacks so that code run from an onOpen callback can already
        // use the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any FTS sync triggers before a migration touches the schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 12 matches the twelve columns put below. id alone has primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsSoundData = new HashMap<String, TableInfo.Column>(12);
        _columnsSoundData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // measureTime is marked NOT NULL, matching the CREATE statement; dropping that flag on
        // either side breaks validation.
        _columnsSoundData.put("measureTime", new TableInfo.Column("measureTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundData.put("LAFp", new TableInfo.Column("LAFp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundData.put("LASp", new TableInfo.Column("LASp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundData.put("LAIp", new TableInfo.Column("LAIp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundData.put("LCFp", new TableInfo.Column("LCFp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundData.put("LCSp", new TableInfo.Column("LCSp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundData.put("LCIp", new TableInfo.Column("LCIp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundData.put("LZFp", new TableInfo.Column("LZFp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundData.put("LZSp", new TableInfo.Column("LZSp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundData.put("LZIp", new TableInfo.Column("LZIp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The "0" default has to match DEFAULT 0 in the CREATE statement text.
        _columnsSoundData.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoundData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoundData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoundData = new TableInfo("soundData", _columnsSoundData, _foreignKeysSoundData, _indicesSoundData);
        // Reads the live table's columns, keys and indices. Any difference, such as an added
        // index, makes equals false.
        final TableInfo _existingSoundData = TableInfo.read(_db, "soundData");
        // A false result lists the expected and found layouts, and RoomOpenHelper then refuses to
        // open the database.
        if (! _infoSoundData.equals(_existingSoundData)) {
          return new RoomOpenHelper.ValidationResult(false, "soundData(com.nortevia.monitor.core.room.SoundData).\n"
                  + " Expected:\n" + _infoSoundData + "\n"
                  + " Found:\n" + _existingSoundData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2ba16385fd6f87cef6a7589ba5ce6b77", "41efb475534970c7e19977b712bf8993");
    // Pairs the builder's context and file name with the callback above. The factory's helper
    // opens the file only when a database is first requested.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so only soundData is watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "soundData");
  }

  @Override
  public void clearAllTables() {
    // Passes only when main-thread queries were allowed on the builder or the caller is off the
    // main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `soundData`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when the DELETE throws. The checkpoint flushes the write-ahead log, and VACUUM
      // runs only once no transaction remains open, since SQLite rejects it inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO implementation needs, so Room can check that they were
    // supplied.
    _typeConvertersMap.put(SoundDataDao.class, SoundDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SoundDataDao soundDataDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside the lock makes racing threads share a single SoundDataDao_Impl.
    if (_soundDataDao != null) {
      return _soundDataDao;
    } else {
      synchronized(this) {
        if(_soundDataDao == null) {
          _soundDataDao = new SoundDataDao_Impl(this);
        }
        return _soundDataDao;
      }
    }
  }
}
