/*
 * Builds the SQLite open helper behind MeasureRecordBase and hands out one shared
 * MeasureRecordDao. RoomOpenHelper drives the inner delegate. On a new file it calls
 * createAllTables and then onCreate. On each open it checks the stored identity hash, and
 * onValidateSchema compares the live measureRecord table with the expected column list. onOpen
 * then stores the database and starts change tracking. clearAllTables and the DAO accessor both
 * work through the helper this class returns.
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

public final class MeasureRecordBase_Impl extends MeasureRecordBase {
  /**
   * Cached DAO. It is volatile so the unlocked read in measureRecordDao sees a fully built
   * instance published by another thread.
   */
  private volatile MeasureRecordDao _measureRecordDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) ties this schema to version 1. The first trailing string is the identity hash
    // and must equal the value written into room_master_table below. RoomOpenHelper takes the
    // second as its legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each column's type, NOT NULL flag and DEFAULT 0 must agree with the list in
        // onValidateSchema, or validation rejects the table. IF NOT EXISTS makes a repeat call
        // harmless when the table is already there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `measureRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userPhone` TEXT, `startTime` INTEGER NOT NULL, `tm` INTEGER DEFAULT 0, `ts` INTEGER DEFAULT 0, `sensitivity` TEXT, `frequencyWeighting` TEXT, `timeWeighting` TEXT, `samplingInterval` TEXT, `longitude` TEXT, `latitude` TEXT, `worriedType` INTEGER DEFAULT 0, `worriedDesc` TEXT, `noiseType` INTEGER DEFAULT 0, `microphoneType` INTEGER DEFAULT 0, `microphoneName` TEXT, `audioFilePath` TEXT, `audioFileName` TEXT, `audioStartTime` TEXT, `audioTs` INTEGER DEFAULT 0, `videoFilePath` TEXT, `videoFileName` TEXT, `videoStartTime` TEXT, `videoTs` INTEGER DEFAULT 0, `lpList` TEXT, `LeqT` TEXT, `uploadStatus` INTEGER DEFAULT 0, `isDelete` INTEGER DEFAULT 0)");
        // Room keeps its identity hash in row 42 of this table and reads it back on each open to
        // detect a schema change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, however often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c328639b8109462362b9d7601998e9a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the whole table, so every stored record goes with it, and then tells each
        // registered callback about the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `measureRecord`");
        // mCallbacks is null when no callback was added to the builder, so each loop in this
        // delegate is guarded by a null check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once for a brand-new database file, after the tables and identity row exist, so
        // callbacks can seed data.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is set up and before callbacks run, so work
        // done inside an onOpen callback finds the database in place.
        mDatabase = _db;
        // Installs the change-tracking setup for measureRecord on this connection, so observers
        // hear about writes to the table.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migrations run, so no stale trigger fires during a
        // schema change.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to rebuild after a migration for this single table with no views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 28 matches the 28 columns put below. Each Column takes name, affinity, notNull,
        // primary-key position and default SQL text. A default of "0" here must match DEFAULT 0 in
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMeasureRecord = new HashMap<String, TableInfo.Column>(28);
        // id is the only primary-key column, so its position is 1; every other column uses 0.
        _columnsMeasureRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("userPhone", new TableInfo.Column("userPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // startTime is NOT NULL with no default, so each insert has to supply a value.
        _columnsMeasureRecord.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tm, ts and the other INTEGER flags carry default "0". If the table were created without
        // that DEFAULT, the comparison below would fail.
        _columnsMeasureRecord.put("tm", new TableInfo.Column("tm", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("ts", new TableInfo.Column("ts", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("sensitivity", new TableInfo.Column("sensitivity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("frequencyWeighting", new TableInfo.Column("frequencyWeighting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("timeWeighting", new TableInfo.Column("timeWeighting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("samplingInterval", new TableInfo.Column("samplingInterval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("worriedType", new TableInfo.Column("worriedType", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("worriedDesc", new TableInfo.Column("worriedDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("noiseType", new TableInfo.Column("noiseType", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("microphoneType", new TableInfo.Column("microphoneType", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("microphoneName", new TableInfo.Column("microphoneName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("audioFilePath", new TableInfo.Column("audioFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("audioFileName", new TableInfo.Column("audioFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("audioStartTime", new TableInfo.Column("audioStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("audioTs", new TableInfo.Column("audioTs", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("videoFilePath", new TableInfo.Column("videoFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("videoFileName", new TableInfo.Column("videoFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("videoStartTime", new TableInfo.Column("videoStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("videoTs", new TableInfo.Column("videoTs", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("lpList", new TableInfo.Column("lpList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("LeqT", new TableInfo.Column("LeqT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureRecord.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. An index added to the table without adding it
        // here would also fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeasureRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeasureRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeasureRecord = new TableInfo("measureRecord", _columnsMeasureRecord, _foreignKeysMeasureRecord, _indicesMeasureRecord);
        // Reads the live table's columns, keys and indices from SQLite, so any difference from the
        // expected layout shows up in equals.
        final TableInfo _existingMeasureRecord = TableInfo.read(_db, "measureRecord");
        // A false result carries both layouts, expected then found, and RoomOpenHelper turns it
        // into an exception, so the database does not open with a mismatched table.
        if (! _infoMeasureRecord.equals(_existingMeasureRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "measureRecord(com.nortevia.monitor.core.room.MeasureRecord).\n"
                  + " Expected:\n" + _infoMeasureRecord + "\n"
                  + " Found:\n" + _existingMeasureRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9c328639b8109462362b9d7601998e9a", "7e4f8259b6ce8d462c7739b5f81caf7e");
    // Wraps the callback in a configuration with the builder's context and file name. The
    // builder's factory then makes the real helper, which opens the file only when a database is
    // first requested.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps stay empty and only measureRecord is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "measureRecord");
  }

  @Override
  public void clearAllTables() {
    // RoomDatabase's main-thread check, which lets the call through only when the builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in a transaction so the table empties as one committed step.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `measureRecord`");
      super.setTransactionSuccessful();
    } finally {
      // These steps sit in finally, so they run even if the DELETE threw. The checkpoint flushes
      // the write-ahead log into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is still open, because SQLite rejects VACUUM
      // inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO to the converter classes its implementation asks for, so Room can check that
    // the builder was given them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MeasureRecordDao.class, MeasureRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public MeasureRecordDao measureRecordDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock. Checking
    // again inside the lock means two racing threads still end up sharing one
    // MeasureRecordDao_Impl.
    if (_measureRecordDao != null) {
      return _measureRecordDao;
    } else {
      synchronized(this) {
        if(_measureRecordDao == null) {
          _measureRecordDao = new MeasureRecordDao_Impl(this);
        }
        return _measureRecordDao;
      }
    }
  }
}
