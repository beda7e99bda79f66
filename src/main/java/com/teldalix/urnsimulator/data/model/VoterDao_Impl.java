/*
 * Implements VoterDao on Room with plain blocking calls, unlike the coroutine-based VoteDao_Impl.
 * Each method runs on the caller's thread and first asserts that it is not inside a suspending
 * Room transaction. insert goes through an insertion adapter built once in the constructor. The
 * two reads run SELECTs against Voter and map each row to a Voter, with name being the only column
 * checked for NULL.
 */
package com.teldalix.urnsimulator.data.model;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VoterDao_Impl implements VoterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfVoter;

  public VoterDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfVoter = new EntityInsertionAdapter(db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, throw instead of
        // overwriting the stored voter.
        return "INSERT OR ABORT INTO `Voter` (`voterId`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        bind(statement, (Voter) entity);
      }

      public void bind(SupportSQLiteStatement statement, Voter entity) {
        // voterId is a primitive long and is always bound, so only name can be NULL.
        statement.bindLong(1, entity.getVoterId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
  }

  @Override
  public void insert(final Voter voter) {
    // Fails fast when called from inside a suspending Room transaction, where a blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if insert returns normally; if it throws, endTransaction rolls
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoter.insert(voter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Voter getCurrentVoter() {
    // The current voter is the one with the largest voterId. For example, voterIds 4, 9 and 7
    // return voter 9.
    final String _sql = "SELECT * FROM Voter ORDER BY voterId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVoterId = CursorUtil.getColumnIndexOrThrow(_cursor, "voterId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final Voter _result;
      // moveToFirst is false only when the table is empty, and that is the only path that returns
      // null.
      if (_cursor.moveToFirst()) {
        final long _tmpVoterId;
        // The id is read with getLong to match the long field, so values beyond int range are not
        // truncated.
        _tmpVoterId = _cursor.getLong(_cursorIndexOfVoterId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result = new Voter(_tmpVoterId,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Voter> getAllVoters() {
    final String _sql = "SELECT * FROM Voter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVoterId = CursorUtil.getColumnIndexOrThrow(_cursor, "voterId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // An empty table yields an empty list, not null.
      final List<Voter> _result = new ArrayList<Voter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Voter _item;
        final long _tmpVoterId;
        _tmpVoterId = _cursor.getLong(_cursorIndexOfVoterId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new Voter(_tmpVoterId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because both Voter columns map directly to cursor types.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
