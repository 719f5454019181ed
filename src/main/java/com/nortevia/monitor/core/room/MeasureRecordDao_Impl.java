/*
 * Stores MeasureRecord objects in the measureRecord table of a Room database and reads them back.
 * The constructor prepares three reusable write statements: an insert, a full-row update matched
 * by id, and a delete by id. The write methods wrap their single statement in a transaction on the
 * shared RoomDatabase, so nothing stays written unless the statement completes. The three read
 * methods run SELECT * and copy the same 28 columns, looked up by name, into new MeasureRecord
 * objects, keeping SQL NULL as Java null for every nullable field. Pooled statements and cursors
 * are always given back in finally blocks, so a failure cannot leak them.
 */
package com.nortevia.monitor.core.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MeasureRecordDao_Impl implements MeasureRecordDao {
  // The database that every statement and query here runs against. Its beginTransaction and
  // endTransaction calls bracket each write.
  private final RoomDatabase __db;

  // Holds the INSERT text and the binding for all 28 columns of a record. insert reuses it for
  // each call.
  private final EntityInsertionAdapter<MeasureRecord> __insertionAdapterOfMeasureRecord;

  // Holds the UPDATE text. Its bind fills the 28 SET slots and then repeats the id as the WHERE
  // argument.
  private final EntityDeletionOrUpdateAdapter<MeasureRecord> __updateAdapterOfMeasureRecord;

  // Delete statement that deleteById acquires and releases on each call, so the compiled SQL can
  // be reused instead of rebuilt.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Only builds the statement holders. No SQL runs until one of the DAO methods needs its
  // statement.
  public MeasureRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeasureRecord = new EntityInsertionAdapter<MeasureRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of the id when the record's id is 0, so an unsaved
        // record with id 0 does not insert key 0; any other id is inserted as given. OR ABORT
        // makes a constraint clash fail this statement with an exception rather than replace an
        // existing row.
        return "INSERT OR ABORT INTO `measureRecord` (`id`,`userPhone`,`startTime`,`tm`,`ts`,`sensitivity`,`frequencyWeighting`,`timeWeighting`,`samplingInterval`,`longitude`,`latitude`,`worriedType`,`worriedDesc`,`noiseType`,`microphoneType`,`microphoneName`,`audioFilePath`,`audioFileName`,`audioStartTime`,`audioTs`,`videoFilePath`,`videoFileName`,`videoStartTime`,`videoTs`,`lpList`,`LeqT`,`uploadStatus`,`isDelete`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers must follow the column order in createQuery exactly. Moving a column
      // in one and not the other would store values under the wrong names without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, MeasureRecord value) {
        // id is bound with no null check. When it is 0, the nullif in the SQL turns it into NULL.
        stmt.bindLong(1, value.id);
        // Nullable fields need this branch because bindString does not accept null, and bindLong
        // on a null boxed number would fail while unboxing.
        if (value.userPhone == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userPhone);
        }
        // startTime is bound without a null branch, like id. It is the value findByStartTime later
        // matches on.
        stmt.bindLong(3, value.startTime);
        // tm and the other nullable numeric fields (ts, worriedType, noiseType, microphoneType,
        // audioTs, videoTs, uploadStatus, isDelete) are written with bindLong. On read they come
        // back through getInt.
        if (value.tm == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.tm);
        }
        if (value.ts == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.ts);
        }
        if (value.sensitivity == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sensitivity);
        }
        if (value.frequencyWeighting == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.frequencyWeighting);
        }
        if (value.timeWeighting == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.timeWeighting);
        }
        if (value.samplingInterval == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.samplingInterval);
        }
        if (value.longitude == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.longitude);
        }
        if (value.latitude == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.latitude);
        }
        if (value.worriedType == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.worriedType);
        }
        if (value.worriedDesc == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.worriedDesc);
        }
        if (value.noiseType == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.noiseType);
        }
        if (value.microphoneType == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.microphoneType);
        }
        if (value.microphoneName == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.microphoneName);
        }
        if (value.audioFilePath == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.audioFilePath);
        }
        if (value.audioFileName == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.audioFileName);
        }
        // audioStartTime and videoStartTime are written as text, unlike the numeric startTime in
        // slot 3.
        if (value.audioStartTime == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.audioStartTime);
        }
        if (value.audioTs == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.audioTs);
        }
        if (value.videoFilePath == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.videoFilePath);
        }
        if (value.videoFileName == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.videoFileName);
        }
        if (value.videoStartTime == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.videoStartTime);
        }
        if (value.videoTs == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.videoTs);
        }
        // lpList and LeqT go in as plain strings. Whatever structure they carry is left to the
        // code that builds them.
        if (value.lpList == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.lpList);
        }
        if (value.LeqT == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.LeqT);
        }
        if (value.uploadStatus == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.uploadStatus);
        }
        if (value.isDelete == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.isDelete);
        }
      }
    };
    // Same 28 bindings as the insert, plus a 29th slot for the WHERE id.
    this.__updateAdapterOfMeasureRecord = new EntityDeletionOrUpdateAdapter<MeasureRecord>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the record, id included. Because the SET id value and the
        // WHERE id value are the same, the key never changes. A record whose id matches no row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `measureRecord` SET `id` = ?,`userPhone` = ?,`startTime` = ?,`tm` = ?,`ts` = ?,`sensitivity` = ?,`frequencyWeighting` = ?,`timeWeighting` = ?,`samplingInterval` = ?,`longitude` = ?,`latitude` = ?,`worriedType` = ?,`worriedDesc` = ?,`noiseType` = ?,`microphoneType` = ?,`microphoneName` = ?,`audioFilePath` = ?,`audioFileName` = ?,`audioStartTime` = ?,`audioTs` = ?,`videoFilePath` = ?,`videoFileName` = ?,`videoStartTime` = ?,`videoTs` = ?,`lpList` = ?,`LeqT` = ?,`uploadStatus` = ?,`isDelete` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeasureRecord value) {
        // Slots 1 to 28 mirror the insert binding one for one. When a column is added or moved,
        // both bind methods and both SQL strings must change together.
        stmt.bindLong(1, value.id);
        if (value.userPhone == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userPhone);
        }
        stmt.bindLong(3, value.startTime);
        if (value.tm == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.tm);
        }
        if (value.ts == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.ts);
        }
        if (value.sensitivity == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sensitivity);
        }
        if (value.frequencyWeighting == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.frequencyWeighting);
        }
        if (value.timeWeighting == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.timeWeighting);
        }
        if (value.samplingInterval == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.samplingInterval);
        }
        if (value.longitude == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.longitude);
        }
        if (value.latitude == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.latitude);
        }
        if (value.worriedType == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.worriedType);
        }
        if (value.worriedDesc == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.worriedDesc);
        }
        if (value.noiseType == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.noiseType);
        }
        if (value.microphoneType == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.microphoneType);
        }
        if (value.microphoneName == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.microphoneName);
        }
        if (value.audioFilePath == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.audioFilePath);
        }
        if (value.audioFileName == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.audioFileName);
        }
        if (value.audioStartTime == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.audioStartTime);
        }
        if (value.audioTs == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.audioTs);
        }
        if (value.videoFilePath == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.videoFilePath);
        }
        if (value.videoFileName == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.videoFileName);
        }
        if (value.videoStartTime == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.videoStartTime);
        }
        if (value.videoTs == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.videoTs);
        }
        if (value.lpList == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.lpList);
        }
        if (value.LeqT == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.LeqT);
        }
        if (value.uploadStatus == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.uploadStatus);
        }
        if (value.isDelete == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.isDelete);
        }
        // Slot 29 is the WHERE argument. For a record with id 12, both slot 1 and slot 29 get 12,
        // so row 12 is overwritten in place.
        stmt.bindLong(29, value.id);
      }
    };
    // Single-placeholder delete. deleteById binds a new id to it on each call.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id placeholder is the only argument. Matching rows are removed outright, with no
        // change to the isDelete column.
        final String _query = "DELETE FROM measureRecord WHERE  id  = ?";
        return _query;
      }
    };
  }

  // Removes the rows whose id equals the argument. It takes the shared statement, binds the id,
  // runs the delete in a transaction, and hands the statement back whatever happens.
  @Override
  public void deleteById(int id) {
    // Room throws here if this thread is inside a coroutine-based transaction, where this blocking
    // call cannot take part.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must go back through release in the finally block,
    // otherwise each later delete would need a new statement built.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // The delete commits only if setTransactionSuccessful runs. If executeUpdateDelete throws,
    // endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      // The count of removed rows is ignored. An id with no row deletes nothing and reports
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement is returned only after the
      // transaction closes, on the success path and the failure path alike.
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Returns the row whose startTime equals the argument, or null when there is none. The 28 column
  // positions are resolved once, then the first row is copied field by field into a new record.
  @Override
  public MeasureRecord findByStartTime(long startTime) {
    // There is no ORDER BY or LIMIT. If several rows share this startTime, SQLite decides which
    // one comes first, and only that one is returned.
    final String _sql = "SELECT * FROM measureRecord WHERE  startTime  = ?";
    // Pooled query object sized for one argument. release in the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor as the database returned it rather than copying it into memory. null
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the column order of SELECT * does not matter. A
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfTm = CursorUtil.getColumnIndexOrThrow(_cursor, "tm");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfFrequencyWeighting = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyWeighting");
      final int _cursorIndexOfTimeWeighting = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWeighting");
      final int _cursorIndexOfSamplingInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "samplingInterval");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfWorriedType = CursorUtil.getColumnIndexOrThrow(_cursor, "worriedType");
      final int _cursorIndexOfWorriedDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "worriedDesc");
      final int _cursorIndexOfNoiseType = CursorUtil.getColumnIndexOrThrow(_cursor, "noiseType");
      final int _cursorIndexOfMicrophoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "microphoneType");
      final int _cursorIndexOfMicrophoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "microphoneName");
      final int _cursorIndexOfAudioFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePath");
      final int _cursorIndexOfAudioFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFileName");
      final int _cursorIndexOfAudioStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStartTime");
      final int _cursorIndexOfAudioTs = CursorUtil.getColumnIndexOrThrow(_cursor, "audioTs");
      final int _cursorIndexOfVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilePath");
      final int _cursorIndexOfVideoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileName");
      final int _cursorIndexOfVideoStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStartTime");
      final int _cursorIndexOfVideoTs = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTs");
      final int _cursorIndexOfLpList = CursorUtil.getColumnIndexOrThrow(_cursor, "lpList");
      final int _cursorIndexOfLeqT = CursorUtil.getColumnIndexOrThrow(_cursor, "LeqT");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final MeasureRecord _result;
      // moveToFirst is false on an empty result, which leads to a null return rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        _result = new MeasureRecord();
        // id and startTime are copied with no isNull check, matching how they are bound on write.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        // isNull is checked first so that a SQL NULL stays a Java null. For example, an
        // uploadStatus stored as NULL comes back null rather than as a number from getInt.
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _result.userPhone = null;
        } else {
          _result.userPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        // startTime is read with getLong and keeps its full width. The other numeric columns go
        // through getInt.
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        if (_cursor.isNull(_cursorIndexOfTm)) {
          _result.tm = null;
        } else {
          _result.tm = _cursor.getInt(_cursorIndexOfTm);
        }
        if (_cursor.isNull(_cursorIndexOfTs)) {
          _result.ts = null;
        } else {
          _result.ts = _cursor.getInt(_cursorIndexOfTs);
        }
        if (_cursor.isNull(_cursorIndexOfSensitivity)) {
          _result.sensitivity = null;
        } else {
          _result.sensitivity = _cursor.getString(_cursorIndexOfSensitivity);
        }
        if (_cursor.isNull(_cursorIndexOfFrequencyWeighting)) {
          _result.frequencyWeighting = null;
        } else {
          _result.frequencyWeighting = _cursor.getString(_cursorIndexOfFrequencyWeighting);
        }
        if (_cursor.isNull(_cursorIndexOfTimeWeighting)) {
          _result.timeWeighting = null;
        } else {
          _result.timeWeighting = _cursor.getString(_cursorIndexOfTimeWeighting);
        }
        if (_cursor.isNull(_cursorIndexOfSamplingInterval)) {
          _result.samplingInterval = null;
        } else {
          _result.samplingInterval = _cursor.getString(_cursorIndexOfSamplingInterval);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _result.longitude = null;
        } else {
          _result.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _result.latitude = null;
        } else {
          _result.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfWorriedType)) {
          _result.worriedType = null;
        } else {
          _result.worriedType = _cursor.getInt(_cursorIndexOfWorriedType);
        }
        if (_cursor.isNull(_cursorIndexOfWorriedDesc)) {
          _result.worriedDesc = null;
        } else {
          _result.worriedDesc = _cursor.getString(_cursorIndexOfWorriedDesc);
        }
        if (_cursor.isNull(_cursorIndexOfNoiseType)) {
          _result.noiseType = null;
        } else {
          _result.noiseType = _cursor.getInt(_cursorIndexOfNoiseType);
        }
        if (_cursor.isNull(_cursorIndexOfMicrophoneType)) {
          _result.microphoneType = null;
        } else {
          _result.microphoneType = _cursor.getInt(_cursorIndexOfMicrophoneType);
        }
        if (_cursor.isNull(_cursorIndexOfMicrophoneName)) {
          _result.microphoneName = null;
        } else {
          _result.microphoneName = _cursor.getString(_cursorIndexOfMicrophoneName);
        }
        if (_cursor.isNull(_cursorIndexOfAudioFilePath)) {
          _result.audioFilePath = null;
        } else {
          _result.audioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfAudioFileName)) {
          _result.audioFileName = null;
        } else {
          _result.audioFileName = _cursor.getString(_cursorIndexOfAudioFileName);
        }
        if (_cursor.isNull(_cursorIndexOfAudioStartTime)) {
          _result.audioStartTime = null;
        } else {
          _result.audioStartTime = _cursor.getString(_cursorIndexOfAudioStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfAudioTs)) {
          _result.audioTs = null;
        } else {
          _result.audioTs = _cursor.getInt(_cursorIndexOfAudioTs);
        }
        if (_cursor.isNull(_cursorIndexOfVideoFilePath)) {
          _result.videoFilePath = null;
        } else {
          _result.videoFilePath = _cursor.getString(_cursorIndexOfVideoFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfVideoFileName)) {
          _result.videoFileName = null;
        } else {
          _result.videoFileName = _cursor.getString(_cursorIndexOfVideoFileName);
        }
        if (_cursor.isNull(_cursorIndexOfVideoStartTime)) {
          _result.videoStartTime = null;
        } else {
          _result.videoStartTime = _cursor.getString(_cursorIndexOfVideoStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfVideoTs)) {
          _result.videoTs = null;
        } else {
          _result.videoTs = _cursor.getInt(_cursorIndexOfVideoTs);
        }
        // lpList and LeqT come back as the same strings that were bound on insert or update.
        if (_cursor.isNull(_cursorIndexOfLpList)) {
          _result.lpList = null;
        } else {
          _result.lpList = _cursor.getString(_cursorIndexOfLpList);
        }
        if (_cursor.isNull(_cursorIndexOfLeqT)) {
          _result.LeqT = null;
        } else {
          _result.LeqT = _cursor.getString(_cursorIndexOfLeqT);
        }
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _result.uploadStatus = null;
        } else {
          _result.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        if (_cursor.isNull(_cursorIndexOfIsDelete)) {
          _result.isDelete = null;
        } else {
          _result.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        }
      } else {
        // No matching row: callers receive null and must check for it before using the record.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object returns to the pool, whether the mapping
      // finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every row into a list, ordered by startTime from largest to smallest, using the same
  // per-column copy as the single-row lookups.
  @Override
  public List<MeasureRecord> getAll() {
    // There is no WHERE clause, so every row comes back whatever its isDelete or uploadStatus
    // value. Rows with the same startTime have no defined order among themselves.
    final String _sql = "SELECT * FROM measureRecord ORDER BY startTime DESC";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfTm = CursorUtil.getColumnIndexOrThrow(_cursor, "tm");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfFrequencyWeighting = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyWeighting");
      final int _cursorIndexOfTimeWeighting = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWeighting");
      final int _cursorIndexOfSamplingInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "samplingInterval");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfWorriedType = CursorUtil.getColumnIndexOrThrow(_cursor, "worriedType");
      final int _cursorIndexOfWorriedDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "worriedDesc");
      final int _cursorIndexOfNoiseType = CursorUtil.getColumnIndexOrThrow(_cursor, "noiseType");
      final int _cursorIndexOfMicrophoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "microphoneType");
      final int _cursorIndexOfMicrophoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "microphoneName");
      final int _cursorIndexOfAudioFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePath");
      final int _cursorIndexOfAudioFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFileName");
      final int _cursorIndexOfAudioStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStartTime");
      final int _cursorIndexOfAudioTs = CursorUtil.getColumnIndexOrThrow(_cursor, "audioTs");
      final int _cursorIndexOfVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilePath");
      final int _cursorIndexOfVideoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileName");
      final int _cursorIndexOfVideoStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStartTime");
      final int _cursorIndexOfVideoTs = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTs");
      final int _cursorIndexOfLpList = CursorUtil.getColumnIndexOrThrow(_cursor, "lpList");
      final int _cursorIndexOfLeqT = CursorUtil.getColumnIndexOrThrow(_cursor, "LeqT");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      // The list is sized from the row count up front. An empty table gives an empty list, never
      // null.
      final List<MeasureRecord> _result = new ArrayList<MeasureRecord>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last.
      while(_cursor.moveToNext()) {
        final MeasureRecord _item;
        _item = new MeasureRecord();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _item.userPhone = null;
        } else {
          _item.userPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        if (_cursor.isNull(_cursorIndexOfTm)) {
          _item.tm = null;
        } else {
          _item.tm = _cursor.getInt(_cursorIndexOfTm);
        }
        if (_cursor.isNull(_cursorIndexOfTs)) {
          _item.ts = null;
        } else {
          _item.ts = _cursor.getInt(_cursorIndexOfTs);
        }
        if (_cursor.isNull(_cursorIndexOfSensitivity)) {
          _item.sensitivity = null;
        } else {
          _item.sensitivity = _cursor.getString(_cursorIndexOfSensitivity);
        }
        if (_cursor.isNull(_cursorIndexOfFrequencyWeighting)) {
          _item.frequencyWeighting = null;
        } else {
          _item.frequencyWeighting = _cursor.getString(_cursorIndexOfFrequencyWeighting);
        }
        if (_cursor.isNull(_cursorIndexOfTimeWeighting)) {
          _item.timeWeighting = null;
        } else {
          _item.timeWeighting = _cursor.getString(_cursorIndexOfTimeWeighting);
        }
        if (_cursor.isNull(_cursorIndexOfSamplingInterval)) {
          _item.samplingInterval = null;
        } else {
          _item.samplingInterval = _cursor.getString(_cursorIndexOfSamplingInterval);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfWorriedType)) {
          _item.worriedType = null;
        } else {
          _item.worriedType = _cursor.getInt(_cursorIndexOfWorriedType);
        }
        if (_cursor.isNull(_cursorIndexOfWorriedDesc)) {
          _item.worriedDesc = null;
        } else {
          _item.worriedDesc = _cursor.getString(_cursorIndexOfWorriedDesc);
        }
        if (_cursor.isNull(_cursorIndexOfNoiseType)) {
          _item.noiseType = null;
        } else {
          _item.noiseType = _cursor.getInt(_cursorIndexOfNoiseType);
        }
        if (_cursor.isNull(_cursorIndexOfMicrophoneType)) {
          _item.microphoneType = null;
        } else {
          _item.microphoneType = _cursor.getInt(_cursorIndexOfMicrophoneType);
        }
        if (_cursor.isNull(_cursorIndexOfMicrophoneName)) {
          _item.microphoneName = null;
        } else {
          _item.microphoneName = _cursor.getString(_cursorIndexOfMicrophoneName);
        }
        if (_cursor.isNull(_cursorIndexOfAudioFilePath)) {
          _item.audioFilePath = null;
        } else {
          _item.audioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfAudioFileName)) {
          _item.audioFileName = null;
        } else {
          _item.audioFileName = _cursor.getString(_cursorIndexOfAudioFileName);
        }
        if (_cursor.isNull(_cursorIndexOfAudioStartTime)) {
          _item.audioStartTime = null;
        } else {
          _item.audioStartTime = _cursor.getString(_cursorIndexOfAudioStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfAudioTs)) {
          _item.audioTs = null;
        } else {
          _item.audioTs = _cursor.getInt(_cursorIndexOfAudioTs);
        }
        if (_cursor.isNull(_cursorIndexOfVideoFilePath)) {
          _item.videoFilePath = null;
        } else {
          _item.videoFilePath = _cursor.getString(_cursorIndexOfVideoFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfVideoFileName)) {
          _item.videoFileName = null;
        } else {
          _item.videoFileName = _cursor.getString(_cursorIndexOfVideoFileName);
        }
        if (_cursor.isNull(_cursorIndexOfVideoStartTime)) {
          _item.videoStartTime = null;
        } else {
          _item.videoStartTime = _cursor.getString(_cursorIndexOfVideoStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfVideoTs)) {
          _item.videoTs = null;
        } else {
          _item.videoTs = _cursor.getInt(_cursorIndexOfVideoTs);
        }
        if (_cursor.isNull(_cursorIndexOfLpList)) {
          _item.lpList = null;
        } else {
          _item.lpList = _cursor.getString(_cursorIndexOfLpList);
        }
        if (_cursor.isNull(_cursorIndexOfLeqT)) {
          _item.LeqT = null;
        } else {
          _item.LeqT = _cursor.getString(_cursorIndexOfLeqT);
        }
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _item.uploadStatus = null;
        } else {
          _item.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        if (_cursor.isNull(_cursorIndexOfIsDelete)) {
          _item.isDelete = null;
        } else {
          _item.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        }
        // Each row becomes its own MeasureRecord, so changing one list item does not affect
        // another.
        _result.add(_item);
      }
      // The list order matches the query's ORDER BY. For startTimes 300, 100 and 200, it holds
      // 300, 200, 100.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the given id, or null when there is none, using the same copy steps as
  // findByStartTime.
  @Override
  public MeasureRecord getMeasureRecord(int id) {
    // Matches on the same id column that update and deleteById use in their WHERE clauses.
    final String _sql = "SELECT * FROM measureRecord WHERE  id  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfTm = CursorUtil.getColumnIndexOrThrow(_cursor, "tm");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      final int _cursorIndexOfSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitivity");
      final int _cursorIndexOfFrequencyWeighting = CursorUtil.getColumnIndexOrThrow(_cursor, "frequencyWeighting");
      final int _cursorIndexOfTimeWeighting = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWeighting");
      final int _cursorIndexOfSamplingInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "samplingInterval");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfWorriedType = CursorUtil.getColumnIndexOrThrow(_cursor, "worriedType");
      final int _cursorIndexOfWorriedDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "worriedDesc");
      final int _cursorIndexOfNoiseType = CursorUtil.getColumnIndexOrThrow(_cursor, "noiseType");
      final int _cursorIndexOfMicrophoneType = CursorUtil.getColumnIndexOrThrow(_cursor, "microphoneType");
      final int _cursorIndexOfMicrophoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "microphoneName");
      final int _cursorIndexOfAudioFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePath");
      final int _cursorIndexOfAudioFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFileName");
      final int _cursorIndexOfAudioStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audioStartTime");
      final int _cursorIndexOfAudioTs = CursorUtil.getColumnIndexOrThrow(_cursor, "audioTs");
      final int _cursorIndexOfVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilePath");
      final int _cursorIndexOfVideoFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFileName");
      final int _cursorIndexOfVideoStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStartTime");
      final int _cursorIndexOfVideoTs = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTs");
      final int _cursorIndexOfLpList = CursorUtil.getColumnIndexOrThrow(_cursor, "lpList");
      final int _cursorIndexOfLeqT = CursorUtil.getColumnIndexOrThrow(_cursor, "LeqT");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final MeasureRecord _result;
      // If no row has this id, moveToFirst is false and the result is null.
      if(_cursor.moveToFirst()) {
        _result = new MeasureRecord();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _result.userPhone = null;
        } else {
          _result.userPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        if (_cursor.isNull(_cursorIndexOfTm)) {
          _result.tm = null;
        } else {
          _result.tm = _cursor.getInt(_cursorIndexOfTm);
        }
        if (_cursor.isNull(_cursorIndexOfTs)) {
          _result.ts = null;
        } else {
          _result.ts = _cursor.getInt(_cursorIndexOfTs);
        }
        if (_cursor.isNull(_cursorIndexOfSensitivity)) {
          _result.sensitivity = null;
        } else {
          _result.sensitivity = _cursor.getString(_cursorIndexOfSensitivity);
        }
        if (_cursor.isNull(_cursorIndexOfFrequencyWeighting)) {
          _result.frequencyWeighting = null;
        } else {
          _result.frequencyWeighting = _cursor.getString(_cursorIndexOfFrequencyWeighting);
        }
        if (_cursor.isNull(_cursorIndexOfTimeWeighting)) {
          _result.timeWeighting = null;
        } else {
          _result.timeWeighting = _cursor.getString(_cursorIndexOfTimeWeighting);
        }
        if (_cursor.isNull(_cursorIndexOfSamplingInterval)) {
          _result.samplingInterval = null;
        } else {
          _result.samplingInterval = _cursor.getString(_cursorIndexOfSamplingInterval);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _result.longitude = null;
        } else {
          _result.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _result.latitude = null;
        } else {
          _result.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfWorriedType)) {
          _result.worriedType = null;
        } else {
          _result.worriedType = _cursor.getInt(_cursorIndexOfWorriedType);
        }
        if (_cursor.isNull(_cursorIndexOfWorriedDesc)) {
          _result.worriedDesc = null;
        } else {
          _result.worriedDesc = _cursor.getString(_cursorIndexOfWorriedDesc);
        }
        if (_cursor.isNull(_cursorIndexOfNoiseType)) {
          _result.noiseType = null;
        } else {
          _result.noiseType = _cursor.getInt(_cursorIndexOfNoiseType);
        }
        if (_cursor.isNull(_cursorIndexOfMicrophoneType)) {
          _result.microphoneType = null;
        } else {
          _result.microphoneType = _cursor.getInt(_cursorIndexOfMicrophoneType);
        }
        if (_cursor.isNull(_cursorIndexOfMicrophoneName)) {
          _result.microphoneName = null;
        } else {
          _result.microphoneName = _cursor.getString(_cursorIndexOfMicrophoneName);
        }
        if (_cursor.isNull(_cursorIndexOfAudioFilePath)) {
          _result.audioFilePath = null;
        } else {
          _result.audioFilePath = _cursor.getString(_cursorIndexOfAudioFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfAudioFileName)) {
          _result.audioFileName = null;
        } else {
          _result.audioFileName = _cursor.getString(_cursorIndexOfAudioFileName);
        }
        if (_cursor.isNull(_cursorIndexOfAudioStartTime)) {
          _result.audioStartTime = null;
        } else {
          _result.audioStartTime = _cursor.getString(_cursorIndexOfAudioStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfAudioTs)) {
          _result.audioTs = null;
        } else {
          _result.audioTs = _cursor.getInt(_cursorIndexOfAudioTs);
        }
        if (_cursor.isNull(_cursorIndexOfVideoFilePath)) {
          _result.videoFilePath = null;
        } else {
          _result.videoFilePath = _cursor.getString(_cursorIndexOfVideoFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfVideoFileName)) {
          _result.videoFileName = null;
        } else {
          _result.videoFileName = _cursor.getString(_cursorIndexOfVideoFileName);
        }
        if (_cursor.isNull(_cursorIndexOfVideoStartTime)) {
          _result.videoStartTime = null;
        } else {
          _result.videoStartTime = _cursor.getString(_cursorIndexOfVideoStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfVideoTs)) {
          _result.videoTs = null;
        } else {
          _result.videoTs = _cursor.getInt(_cursorIndexOfVideoTs);
        }
        if (_cursor.isNull(_cursorIndexOfLpList)) {
          _result.lpList = null;
        } else {
          _result.lpList = _cursor.getString(_cursorIndexOfLpList);
        }
        if (_cursor.isNull(_cursorIndexOfLeqT)) {
          _result.LeqT = null;
        } else {
          _result.LeqT = _cursor.getString(_cursorIndexOfLeqT);
        }
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _result.uploadStatus = null;
        } else {
          _result.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        if (_cursor.isNull(_cursorIndexOfIsDelete)) {
          _result.isDelete = null;
        } else {
          _result.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        }
      } else {
        // A missing id produces null, not an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts one record inside a transaction and returns the id of the new row.
  @Override
  public long insert(MeasureRecord measureRecord) {
    // Same coroutine-transaction guard as the other blocking methods.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id of the new row. A record passed in with id 0 is stored with NULL via
      // nullif, so the returned value is the only place the caller learns the new id; this method
      // does not write it back into measureRecord.
      long _result = __insertionAdapterOfMeasureRecord.insertAndReturnId(measureRecord);
      __db.setTransactionSuccessful();
      // The return is inside the try, so the finally still ends and commits the transaction before
      // the caller gets the id.
      return _result;
    } finally {
      // If the insert threw, for example on an OR ABORT conflict, setTransactionSuccessful never
      // ran, so this ends the transaction by rolling back.
      __db.endTransaction();
    }
  }

  // Overwrites all columns of the row whose id matches the record, inside a transaction.
  @Override
  public void update(MeasureRecord measureRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE and returns how many rows changed. That count is discarded, so
      // callers cannot tell whether any row matched.
      __updateAdapterOfMeasureRecord.handle(measureRecord);
      __db.setTransactionSuccessful();
    } finally {
      // Without a successful flag, such as after a constraint failure, this rolls the update back.
      __db.endTransaction();
    }
  }

  // The table needs no type converters: every column maps straight to a long, int or String field,
  // as the bind and get calls above show.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
