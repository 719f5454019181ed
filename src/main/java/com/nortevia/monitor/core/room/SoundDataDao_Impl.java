/*
 * Implements the Room data access for the soundData table, turning SoundData objects into SQL rows
 * and rows back into SoundData objects. Inserts go through an insertion adapter and deletes go
 * through a shared prepared statement, and both run inside their own transaction on the one
 * RoomDatabase. The three read methods each bind their arguments into a pooled query, then copy
 * every selected column into a new SoundData, keeping SQL NULL as Java null for the text columns
 * and isDelete. Every public operation first asserts that it is not being called from inside a
 * suspending transaction, since all of them block the calling thread.
 */
package com.nortevia.monitor.core.room;

import android.database.Cursor;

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

public final class SoundDataDao_Impl implements SoundDataDao {
  /**
   * The single database that every method queries and whose transactions the write methods open
   * and close.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call, so the INSERT text is
   * compiled only once.
   */
  private final EntityInsertionAdapter<SoundData> __insertionAdapterOfSoundData;

  /**
   * Reusable DELETE statement: deleteById must acquire it and release it again so that later calls
   * can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public SoundDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSoundData = new EntityInsertionAdapter<SoundData>(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow the column list, so the bind indexes must stay in the same
        // order. nullif(?, 0) stores NULL instead of 0 for id, for example id 0 becomes NULL while
        // id 5 stays 5. OR ABORT makes a constraint conflict fail the statement and throw.
        return "INSERT OR ABORT INTO `soundData` (`id`,`measureTime`,`LAFp`,`LASp`,`LAIp`,`LCFp`,`LCSp`,`LCIp`,`LZFp`,`LZSp`,`LZIp`,`isDelete`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundData value) {
        // id and measureTime are bound directly with no null branch; the remaining ten columns are
        // nullable and each gets its own null check.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.measureTime);
        // A null field is bound as SQL NULL instead of being passed to bindString, so a missing
        // reading stays NULL in the row.
        if (value.LAFp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.LAFp);
        }
        if (value.LASp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.LASp);
        }
        if (value.LAIp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.LAIp);
        }
        if (value.LCFp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.LCFp);
        }
        if (value.LCSp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.LCSp);
        }
        if (value.LCIp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.LCIp);
        }
        if (value.LZFp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.LZFp);
        }
        if (value.LZSp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.LZSp);
        }
        if (value.LZIp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.LZIp);
        }
        // isDelete is bound as an integer, and a null value becomes SQL NULL rather than 0.
        if (value.isDelete == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.isDelete);
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches at most the rows whose id equals the bound value; the extra spaces do not change
        // the SQL.
        final String _query = "DELETE FROM soundData WHERE  id  = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(SoundData... data) {
    // Room check that rejects this blocking call when it is made from within a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the rows in array order inside one transaction. If any row throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. An
      // empty argument list commits an empty transaction.
      __insertionAdapterOfSoundData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(int id) {
    __db.assertNotSuspendingTransaction();
    // Gets the shared compiled statement, or a new one when the shared one is already in use; it
    // is released in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The int id is widened to long for binding, so negative ids are bound unchanged.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored, so an id with no matching row is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement can be
      // acquired again.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<SoundData> findByTime(long from, long to) {
    // BETWEEN includes both ends: from 100 and to 200 match measureTime values 100 and 200 as well
    // as everything between. When from is greater than to, no row matches and the list is empty.
    final String _sql = "SELECT * FROM soundData WHERE measureTime BETWEEN ? AND ?";
    // Takes a query object from Room's pool sized for two arguments; it is returned to the pool in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; the cursor must
    // be closed by this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and a column missing from the
      // result throws instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfLAFp = CursorUtil.getColumnIndexOrThrow(_cursor, "LAFp");
      final int _cursorIndexOfLASp = CursorUtil.getColumnIndexOrThrow(_cursor, "LASp");
      final int _cursorIndexOfLAIp = CursorUtil.getColumnIndexOrThrow(_cursor, "LAIp");
      final int _cursorIndexOfLCFp = CursorUtil.getColumnIndexOrThrow(_cursor, "LCFp");
      final int _cursorIndexOfLCSp = CursorUtil.getColumnIndexOrThrow(_cursor, "LCSp");
      final int _cursorIndexOfLCIp = CursorUtil.getColumnIndexOrThrow(_cursor, "LCIp");
      final int _cursorIndexOfLZFp = CursorUtil.getColumnIndexOrThrow(_cursor, "LZFp");
      final int _cursorIndexOfLZSp = CursorUtil.getColumnIndexOrThrow(_cursor, "LZSp");
      final int _cursorIndexOfLZIp = CursorUtil.getColumnIndexOrThrow(_cursor, "LZIp");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      // Presized to the row count, so an empty result gives an empty list and never null.
      final List<SoundData> _result = new ArrayList<SoundData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SoundData _item;
        _item = new SoundData();
        // id and measureTime are read straight into primitive fields with no null check.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.measureTime = _cursor.getLong(_cursorIndexOfMeasureTime);
        if (_cursor.isNull(_cursorIndexOfLAFp)) {
          _item.LAFp = null;
        } else {
          _item.LAFp = _cursor.getString(_cursorIndexOfLAFp);
        }
        if (_cursor.isNull(_cursorIndexOfLASp)) {
          _item.LASp = null;
        } else {
          _item.LASp = _cursor.getString(_cursorIndexOfLASp);
        }
        if (_cursor.isNull(_cursorIndexOfLAIp)) {
          _item.LAIp = null;
        } else {
          _item.LAIp = _cursor.getString(_cursorIndexOfLAIp);
        }
        if (_cursor.isNull(_cursorIndexOfLCFp)) {
          _item.LCFp = null;
        } else {
          _item.LCFp = _cursor.getString(_cursorIndexOfLCFp);
        }
        if (_cursor.isNull(_cursorIndexOfLCSp)) {
          _item.LCSp = null;
        } else {
          _item.LCSp = _cursor.getString(_cursorIndexOfLCSp);
        }
        if (_cursor.isNull(_cursorIndexOfLCIp)) {
          _item.LCIp = null;
        } else {
          _item.LCIp = _cursor.getString(_cursorIndexOfLCIp);
        }
        if (_cursor.isNull(_cursorIndexOfLZFp)) {
          _item.LZFp = null;
        } else {
          _item.LZFp = _cursor.getString(_cursorIndexOfLZFp);
        }
        if (_cursor.isNull(_cursorIndexOfLZSp)) {
          _item.LZSp = null;
        } else {
          _item.LZSp = _cursor.getString(_cursorIndexOfLZSp);
        }
        if (_cursor.isNull(_cursorIndexOfLZIp)) {
          _item.LZIp = null;
        } else {
          _item.LZIp = _cursor.getString(_cursorIndexOfLZIp);
        }
        // isDelete keeps SQL NULL as a null Integer, so null and 0 remain distinguishable to
        // callers.
        if (_cursor.isNull(_cursorIndexOfIsDelete)) {
          _item.isDelete = null;
        } else {
          _item.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before its query object goes back to the pool, and both steps also
      // run when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SoundData> getAll() {
    // No ORDER BY is given, so the order of the returned rows is not fixed by the SQL.
    final String _sql = "SELECT * FROM soundData";
    // The query has no placeholders, so it is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfLAFp = CursorUtil.getColumnIndexOrThrow(_cursor, "LAFp");
      final int _cursorIndexOfLASp = CursorUtil.getColumnIndexOrThrow(_cursor, "LASp");
      final int _cursorIndexOfLAIp = CursorUtil.getColumnIndexOrThrow(_cursor, "LAIp");
      final int _cursorIndexOfLCFp = CursorUtil.getColumnIndexOrThrow(_cursor, "LCFp");
      final int _cursorIndexOfLCSp = CursorUtil.getColumnIndexOrThrow(_cursor, "LCSp");
      final int _cursorIndexOfLCIp = CursorUtil.getColumnIndexOrThrow(_cursor, "LCIp");
      final int _cursorIndexOfLZFp = CursorUtil.getColumnIndexOrThrow(_cursor, "LZFp");
      final int _cursorIndexOfLZSp = CursorUtil.getColumnIndexOrThrow(_cursor, "LZSp");
      final int _cursorIndexOfLZIp = CursorUtil.getColumnIndexOrThrow(_cursor, "LZIp");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      // An empty table yields an empty list.
      final List<SoundData> _result = new ArrayList<SoundData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SoundData _item;
        _item = new SoundData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.measureTime = _cursor.getLong(_cursorIndexOfMeasureTime);
        if (_cursor.isNull(_cursorIndexOfLAFp)) {
          _item.LAFp = null;
        } else {
          _item.LAFp = _cursor.getString(_cursorIndexOfLAFp);
        }
        if (_cursor.isNull(_cursorIndexOfLASp)) {
          _item.LASp = null;
        } else {
          _item.LASp = _cursor.getString(_cursorIndexOfLASp);
        }
        if (_cursor.isNull(_cursorIndexOfLAIp)) {
          _item.LAIp = null;
        } else {
          _item.LAIp = _cursor.getString(_cursorIndexOfLAIp);
        }
        if (_cursor.isNull(_cursorIndexOfLCFp)) {
          _item.LCFp = null;
        } else {
          _item.LCFp = _cursor.getString(_cursorIndexOfLCFp);
        }
        if (_cursor.isNull(_cursorIndexOfLCSp)) {
          _item.LCSp = null;
        } else {
          _item.LCSp = _cursor.getString(_cursorIndexOfLCSp);
        }
        if (_cursor.isNull(_cursorIndexOfLCIp)) {
          _item.LCIp = null;
        } else {
          _item.LCIp = _cursor.getString(_cursorIndexOfLCIp);
        }
        if (_cursor.isNull(_cursorIndexOfLZFp)) {
          _item.LZFp = null;
        } else {
          _item.LZFp = _cursor.getString(_cursorIndexOfLZFp);
        }
        if (_cursor.isNull(_cursorIndexOfLZSp)) {
          _item.LZSp = null;
        } else {
          _item.LZSp = _cursor.getString(_cursorIndexOfLZSp);
        }
        if (_cursor.isNull(_cursorIndexOfLZIp)) {
          _item.LZIp = null;
        } else {
          _item.LZIp = _cursor.getString(_cursorIndexOfLZIp);
        }
        if (_cursor.isNull(_cursorIndexOfIsDelete)) {
          _item.isDelete = null;
        } else {
          _item.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SoundData getSoundData(int id) {
    // Same id filter as the delete statement, used here to read a single row.
    final String _sql = "SELECT * FROM soundData WHERE  id  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMeasureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measureTime");
      final int _cursorIndexOfLAFp = CursorUtil.getColumnIndexOrThrow(_cursor, "LAFp");
      final int _cursorIndexOfLASp = CursorUtil.getColumnIndexOrThrow(_cursor, "LASp");
      final int _cursorIndexOfLAIp = CursorUtil.getColumnIndexOrThrow(_cursor, "LAIp");
      final int _cursorIndexOfLCFp = CursorUtil.getColumnIndexOrThrow(_cursor, "LCFp");
      final int _cursorIndexOfLCSp = CursorUtil.getColumnIndexOrThrow(_cursor, "LCSp");
      final int _cursorIndexOfLCIp = CursorUtil.getColumnIndexOrThrow(_cursor, "LCIp");
      final int _cursorIndexOfLZFp = CursorUtil.getColumnIndexOrThrow(_cursor, "LZFp");
      final int _cursorIndexOfLZSp = CursorUtil.getColumnIndexOrThrow(_cursor, "LZSp");
      final int _cursorIndexOfLZIp = CursorUtil.getColumnIndexOrThrow(_cursor, "LZIp");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final SoundData _result;
      // Only the first row is mapped; any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new SoundData();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.measureTime = _cursor.getLong(_cursorIndexOfMeasureTime);
        if (_cursor.isNull(_cursorIndexOfLAFp)) {
          _result.LAFp = null;
        } else {
          _result.LAFp = _cursor.getString(_cursorIndexOfLAFp);
        }
        if (_cursor.isNull(_cursorIndexOfLASp)) {
          _result.LASp = null;
        } else {
          _result.LASp = _cursor.getString(_cursorIndexOfLASp);
        }
        if (_cursor.isNull(_cursorIndexOfLAIp)) {
          _result.LAIp = null;
        } else {
          _result.LAIp = _cursor.getString(_cursorIndexOfLAIp);
        }
        if (_cursor.isNull(_cursorIndexOfLCFp)) {
          _result.LCFp = null;
        } else {
          _result.LCFp = _cursor.getString(_cursorIndexOfLCFp);
        }
        if (_cursor.isNull(_cursorIndexOfLCSp)) {
          _result.LCSp = null;
        } else {
          _result.LCSp = _cursor.getString(_cursorIndexOfLCSp);
        }
        if (_cursor.isNull(_cursorIndexOfLCIp)) {
          _result.LCIp = null;
        } else {
          _result.LCIp = _cursor.getString(_cursorIndexOfLCIp);
        }
        if (_cursor.isNull(_cursorIndexOfLZFp)) {
          _result.LZFp = null;
        } else {
          _result.LZFp = _cursor.getString(_cursorIndexOfLZFp);
        }
        if (_cursor.isNull(_cursorIndexOfLZSp)) {
          _result.LZSp = null;
        } else {
          _result.LZSp = _cursor.getString(_cursorIndexOfLZSp);
        }
        if (_cursor.isNull(_cursorIndexOfLZIp)) {
          _result.LZIp = null;
        } else {
          _result.LZIp = _cursor.getString(_cursorIndexOfLZIp);
        }
        if (_cursor.isNull(_cursorIndexOfIsDelete)) {
          _result.isDelete = null;
        } else {
          _result.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        }
      } else {
        // No matching id returns null instead of throwing, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The entity needs no type converters because every field maps to a plain integer or text
   * column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
