/*
 * Implements the candidate data-access interface on top of Room. It writes Candidate and Vice
 * rows, soft-deletes candidates by clearing isActive, and exposes reads as Flows that re-run their
 * query whenever an observed table changes. Each write is a suspend function run through
 * CoroutinesRoom.execute inside a database transaction, binding entity fields through adapters
 * built once in the constructor and shared for the object's life. Each read binds its arguments
 * into a pooled RoomSQLiteQuery up front, maps cursor rows to entities column by column, and
 * releases the query only when its callable is finalized. Enum columns are stored as constant
 * names by four private switch converters, and getAllCandidates attaches each candidate's Vice
 * through a second keyed lookup.
 */
package com.teldalix.urnsimulator.data.model;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import androidx.room.util.CursorUtil;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.util.RelationUtil;

import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;

import kotlinx.coroutines.flow.Flow;

/**
 * Every public operation goes through the single RoomDatabase passed to the constructor. The
 * adapters and the shared soft-delete statement are tied to that database and are reused across
 * calls, so one instance should serve one database.
 */
public final class CandidateDao_Impl implements CandidateDao {
  /**
   * Database every statement, transaction and cursor in this class runs against; it is also the
   * source of table-change notifications for the Flows.
   */
  private final RoomDatabase __db;

  /**
   * Binds all nine Candidate columns in a fixed positional order; the order in bind must match the
   * column list in createQuery.
   */
  private final EntityInsertionAdapter<Candidate> __insertionAdapterOfCandidate;

  /**
   * Binds the four Vice columns; used by insertVice, which also needs the new row id back.
   */
  private final EntityInsertionAdapter<Vice> __insertionAdapterOfVice;

  /**
   * Binds ten parameters: nine SET values followed by the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Candidate> __updateAdapterOfCandidate;

  /**
   * Binds five parameters: four SET values followed by the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Vice> __updateAdapterOfVice;

  /**
   * Reusable single-parameter statement for softDelete; callers must acquire it and release it
   * after use so it returns to the shared slot.
   */
  private final SharedSQLiteStatement __preparedStmtOfSoftDelete;

  /**
   * Builds all four entity adapters and the soft-delete statement here so their SQL text is fixed
   * once and their compiled statements can be reused on later calls.
   */
  public CandidateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCandidate = new EntityInsertionAdapter<Candidate>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation raise an exception; the calling transaction then
        // ends without being marked successful, so the insert is rolled back.
        return "INSERT OR ABORT INTO `Candidate` (`id`,`voteCode`,`name`,`uf`,`role`,`party`,`photo`,`isActive`,`viceId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Candidate entity) {
        // A null id binds SQL NULL instead of a number, leaving the key value to the table
        // definition.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getVoteCode());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // uf and role are stored as text through the enum converters; a null enum here makes the
        // switch throw NullPointerException before anything is written.
        statement.bindString(4, CandidateDao_Impl.this.__UF_enumToString(entity.getUf()));
        statement.bindString(5, CandidateDao_Impl.this.__VoteRole_enumToString(entity.getRole()));
        if (entity.getParty() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getParty());
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(7);
        } else {
          statement.bindBlob(7, entity.getPhoto());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The reads turn
        // any non-zero value back into true.
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(8, _tmp);
        // viceId is optional; null binds NULL, so the candidate has no linked Vice row.
        if (entity.getViceId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getViceId());
        }
      }
    };
    this.__insertionAdapterOfVice = new EntityInsertionAdapter<Vice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Vice` (`id`,`name`,`party`,`photo`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Vice entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getParty() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParty());
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, entity.getPhoto());
        }
      }
    };
    this.__updateAdapterOfCandidate = new EntityDeletionOrUpdateAdapter<Candidate>(__db) {
      @Override
      public String createQuery() {
        // Every column, including id, is rewritten from the entity, and the row to change is
        // matched by the same id. The id is therefore bound twice, as parameter 1 and as parameter
        // 10.
        return "UPDATE OR ABORT `Candidate` SET `id` = ?,`voteCode` = ?,`name` = ?,`uf` = ?,`role` = ?,`party` = ?,`photo` = ?,`isActive` = ?,`viceId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Candidate entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getVoteCode());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindString(4, CandidateDao_Impl.this.__UF_enumToString(entity.getUf()));
        statement.bindString(5, CandidateDao_Impl.this.__VoteRole_enumToString(entity.getRole()));
        if (entity.getParty() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getParty());
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(7);
        } else {
          statement.bindBlob(7, entity.getPhoto());
        }
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getViceId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getViceId());
        }
        // With a null id the WHERE clause becomes id = NULL, which SQL never treats as true, so no
        // row is updated and no error is raised.
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getId());
        }
      }
    };
    this.__updateAdapterOfVice = new EntityDeletionOrUpdateAdapter<Vice>(__db) {
      @Override
      public String createQuery() {
        // The Vice update follows the same pattern as the Candidate update: all four columns are
        // set, and the row is matched by id at parameter 5.
        return "UPDATE OR ABORT `Vice` SET `id` = ?,`name` = ?,`party` = ?,`photo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Vice entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getParty() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParty());
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, entity.getPhoto());
        }
        // A null id here matches no row, so the update silently changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getId());
        }
      }
    };
    this.__preparedStmtOfSoftDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the isActive flag changes; the row stays in the table, and the read queries filter
        // it out through isActive = 1.
        final String _query = "UPDATE Candidate SET isActive = 0 WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Kotlin suspend function seen from Java: the returned Object is either the result or the
   * coroutine suspension marker. The true flag makes Room run the callable on its transaction
   * executor.
   */
  @Override
  public Object insert(final Candidate candidate, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin / setTransactionSuccessful / endTransaction pattern commits only when the
        // adapter call returns normally; any exception skips the success mark, and endTransaction
        // in finally rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCandidate.insert(candidate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts one Vice and resumes the caller with the row id of the new row, which can then be
   * stored in a Candidate's viceId.
   */
  @Override
  public Object insertVice(final Vice vice, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the SQLite rowid produced by the insert.
          final Long _result = __insertionAdapterOfVice.insertAndReturnId(vice);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Marks one candidate inactive by id; an id that matches no row changes nothing and raises no
   * error.
   */
  @Override
  public Object softDelete(final int candidateId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens. The outer
        // finally releases it even if the update or the commit throws, so a failure cannot keep
        // the statement checked out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, candidateId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSoftDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Builds the IN list to match the size of the list. For example, ids [3, 7] yield "... WHERE id
   * IN (?,?)" with 3 bound at index 1 and 7 at index 2.
   */
  @Override
  public Object softDeleteCandidates(final List<Integer> candidateIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE Candidate SET isActive = 0 WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, candidateIds.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The SQL text depends on the list length, so a fresh statement is compiled on each call
        // instead of reusing a shared one.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : candidateIds) {
          // A null element binds NULL, which never equals any id under IN, so that entry marks
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The whole batch runs as one statement inside one transaction, so either every matching
        // row is marked inactive or, on failure, none is.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The adapter's handle runs the UPDATE for this entity; a candidate whose id matches no row
   * leaves the table unchanged.
   */
  @Override
  public Object update(final Candidate candidate, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCandidate.handle(candidate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Overload for Vice rows, with the same transaction pattern as the Candidate update.
   */
  @Override
  public Object update(final Vice vice, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfVice.handle(vice);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Emits every active candidate paired with its Vice, and emits again whenever either table
   * changes. The query is bound once, and each emission re-runs it.
   */
  @Override
  public Flow<List<CandidateWithVice>> getAllCandidates() {
    final String _sql = "SELECT * FROM Candidate WHERE isActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both table names are observed because the result also depends on Vice rows loaded in the
    // relation pass; a change to a Vice alone still triggers a fresh emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Vice", "Candidate"}, new Callable<List<CandidateWithVice>>() {
      @Override
      public List<CandidateWithVice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVoteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voteCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUf = CursorUtil.getColumnIndexOrThrow(_cursor, "uf");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfParty = CursorUtil.getColumnIndexOrThrow(_cursor, "party");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfViceId = CursorUtil.getColumnIndexOrThrow(_cursor, "viceId");
          // The relation map is keyed by viceId. This first pass only records which keys are
          // needed, putting null as a placeholder value, and duplicate viceIds collapse into one
          // key.
          final LongSparseArray<Vice> _relationMap = new LongSparseArray<>();
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfViceId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfViceId);
            }
            if (_tmpKey != null) {
              _relationMap.put(_tmpKey, null);
            }
          }
          // Rewinds to before the first row so the second loop's first moveToNext lands on row 0
          // again.
          _cursor.moveToPosition(-1);
          // Fills the placeholders in one batched lookup instead of one query per candidate. Keys
          // with no matching Vice row stay null.
          __fetchRelationshipVice(_relationMap);
          // The list is presized to the cursor's row count, because each row produces exactly one
          // CandidateWithVice.
          final List<CandidateWithVice> _result = new ArrayList<CandidateWithVice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CandidateWithVice _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpVoteCode;
            _tmpVoteCode = _cursor.getInt(_cursorIndexOfVoteCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final UF _tmpUf;
            final String _tmp;
            // uf and role are read without a null check. A NULL column gives a null string, and
            // the switch in the converter then throws NullPointerException.
            _tmp = _cursor.getString(_cursorIndexOfUf);
            _tmpUf = __UF_stringToEnum(_tmp);
            final VoteRole _tmpRole;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRole);
            _tmpRole = __VoteRole_stringToEnum(_tmp_1);
            final String _tmpParty;
            if (_cursor.isNull(_cursorIndexOfParty)) {
              _tmpParty = null;
            } else {
              _tmpParty = _cursor.getString(_cursorIndexOfParty);
            }
            final byte[] _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
            }
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            final Integer _tmpViceId;
            // viceId is read as an Integer for the Candidate field but as a Long when used as the
            // map key, since LongSparseArray is keyed by long.
            if (_cursor.isNull(_cursorIndexOfViceId)) {
              _tmpViceId = null;
            } else {
              _tmpViceId = _cursor.getInt(_cursorIndexOfViceId);
            }
            final Candidate _tmpCandidate = new Candidate(_tmpId,_tmpVoteCode,_tmpName,_tmpUf,_tmpRole,_tmpParty,_tmpPhoto,_tmpIsActive,_tmpViceId);
            final Vice _tmpVice;
            final Long _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfViceId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfViceId);
            }
            // A candidate without a viceId, or one whose Vice row was not found, gets a null Vice
            // in the pair.
            if (_tmpKey_1 != null) {
              _tmpVice = _relationMap.get(_tmpKey_1);
            } else {
              _tmpVice = null;
            }
            _item = new CandidateWithVice(_tmpCandidate,_tmpVice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The RoomSQLiteQuery is shared by every emission of this Flow, so it is returned to Room's
      // pool only when the callable itself is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the active candidates with the given UF, ordered by name, and re-emits whenever the
   * Candidate table changes.
   */
  @Override
  public Flow<List<Candidate>> getCandidatesByUF(final UF uf) {
    final String _sql = "SELECT * FROM Candidate WHERE uf = ? AND isActive = 1 ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The UF is turned into its stored text once, when the Flow is created; a null uf throws here
    // and not when the Flow is collected.
    final String _tmp = __UF_enumToString(uf);
    _statement.bindString(_argIndex, _tmp);
    // Only Candidate is observed because no Vice data is read here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Candidate"}, new Callable<List<Candidate>>() {
      @Override
      public List<Candidate> call() throws Exception {
        // Unlike getAllCandidates, no relation pass is done: each row maps directly to a
        // Candidate.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVoteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voteCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUf = CursorUtil.getColumnIndexOrThrow(_cursor, "uf");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfParty = CursorUtil.getColumnIndexOrThrow(_cursor, "party");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfViceId = CursorUtil.getColumnIndexOrThrow(_cursor, "viceId");
          final List<Candidate> _result = new ArrayList<Candidate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Candidate _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpVoteCode;
            _tmpVoteCode = _cursor.getInt(_cursorIndexOfVoteCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final UF _tmpUf;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfUf);
            _tmpUf = __UF_stringToEnum(_tmp_1);
            final VoteRole _tmpRole;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfRole);
            _tmpRole = __VoteRole_stringToEnum(_tmp_2);
            final String _tmpParty;
            if (_cursor.isNull(_cursorIndexOfParty)) {
              _tmpParty = null;
            } else {
              _tmpParty = _cursor.getString(_cursorIndexOfParty);
            }
            final byte[] _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
            }
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            final Integer _tmpViceId;
            if (_cursor.isNull(_cursorIndexOfViceId)) {
              _tmpViceId = null;
            } else {
              _tmpViceId = _cursor.getInt(_cursorIndexOfViceId);
            }
            _item = new Candidate(_tmpId,_tmpVoteCode,_tmpName,_tmpUf,_tmpRole,_tmpParty,_tmpPhoto,_tmpIsActive,_tmpViceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Unlike the other UF query, uf arrives as a raw string and is bound as is. It must match the
   * stored constant name exactly; for example, "SP" matches but "sp" does not.
   */
  @Override
  public Flow<Candidate> getCandidateByVoteCodeAndUF(final int voteCode, final String uf) {
    final String _sql = "SELECT * FROM Candidate WHERE voteCode = ? AND uf = ? AND isActive = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, voteCode);
    _argIndex = 2;
    // A null uf binds NULL, and uf = NULL is never true in SQL, so the Flow then emits null.
    if (uf == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uf);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Candidate"}, new Callable<Candidate>() {
      @Override
      public Candidate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVoteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voteCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUf = CursorUtil.getColumnIndexOrThrow(_cursor, "uf");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfParty = CursorUtil.getColumnIndexOrThrow(_cursor, "party");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfViceId = CursorUtil.getColumnIndexOrThrow(_cursor, "viceId");
          final Candidate _result;
          // LIMIT 1 leaves at most one row. When no active row matches, moveToFirst is false and
          // the Flow emits null instead of failing.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpVoteCode;
            _tmpVoteCode = _cursor.getInt(_cursorIndexOfVoteCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final UF _tmpUf;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfUf);
            _tmpUf = __UF_stringToEnum(_tmp_1);
            final VoteRole _tmpRole;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfRole);
            _tmpRole = __VoteRole_stringToEnum(_tmp_2);
            final String _tmpParty;
            if (_cursor.isNull(_cursorIndexOfParty)) {
              _tmpParty = null;
            } else {
              _tmpParty = _cursor.getString(_cursorIndexOfParty);
            }
            final byte[] _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
            }
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            final Integer _tmpViceId;
            if (_cursor.isNull(_cursorIndexOfViceId)) {
              _tmpViceId = null;
            } else {
              _tmpViceId = _cursor.getInt(_cursorIndexOfViceId);
            }
            _result = new Candidate(_tmpId,_tmpVoteCode,_tmpName,_tmpUf,_tmpRole,_tmpParty,_tmpPhoto,_tmpIsActive,_tmpViceId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up the single active candidate with this vote code and role. The role is converted to
   * its stored name, so for example VoteRole.Mayor binds "Mayor".
   */
  @Override
  public Flow<Candidate> getCandidate(final int voteCode, final VoteRole role) {
    final String _sql = "SELECT * FROM Candidate WHERE (voteCode = ? AND role = ? AND isActive = 1) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, voteCode);
    _argIndex = 2;
    // A null role makes the converter's switch throw NullPointerException when the Flow is built.
    final String _tmp = __VoteRole_enumToString(role);
    _statement.bindString(_argIndex, _tmp);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Candidate"}, new Callable<Candidate>() {
      @Override
      public Candidate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVoteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voteCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUf = CursorUtil.getColumnIndexOrThrow(_cursor, "uf");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfParty = CursorUtil.getColumnIndexOrThrow(_cursor, "party");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfViceId = CursorUtil.getColumnIndexOrThrow(_cursor, "viceId");
          final Candidate _result;
          // If several active rows share the code and role, LIMIT 1 returns whichever row SQLite
          // yields first, since there is no ORDER BY.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpVoteCode;
            _tmpVoteCode = _cursor.getInt(_cursorIndexOfVoteCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final UF _tmpUf;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfUf);
            _tmpUf = __UF_stringToEnum(_tmp_1);
            final VoteRole _tmpRole;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfRole);
            _tmpRole = __VoteRole_stringToEnum(_tmp_2);
            final String _tmpParty;
            if (_cursor.isNull(_cursorIndexOfParty)) {
              _tmpParty = null;
            } else {
              _tmpParty = _cursor.getString(_cursorIndexOfParty);
            }
            final byte[] _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
            }
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            final Integer _tmpViceId;
            if (_cursor.isNull(_cursorIndexOfViceId)) {
              _tmpViceId = null;
            } else {
              _tmpViceId = _cursor.getInt(_cursorIndexOfViceId);
            }
            _result = new Candidate(_tmpId,_tmpVoteCode,_tmpName,_tmpUf,_tmpRole,_tmpParty,_tmpPhoto,_tmpIsActive,_tmpViceId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the Vice with this id, or null when none exists, and re-emits on any change to the Vice
   * table.
   */
  @Override
  public Flow<Vice> getViceById(final int id) {
    final String _sql = "SELECT * FROM Vice WHERE (id = ?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only Vice is observed, so changes to candidates do not re-run this query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Vice"}, new Callable<Vice>() {
      @Override
      public Vice call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParty = CursorUtil.getColumnIndexOrThrow(_cursor, "party");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final Vice _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpParty;
            if (_cursor.isNull(_cursorIndexOfParty)) {
              _tmpParty = null;
            } else {
              _tmpParty = _cursor.getString(_cursorIndexOfParty);
            }
            final byte[] _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
            }
            _result = new Vice(_tmpId,_tmpName,_tmpParty,_tmpPhoto);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills a viceId-to-Vice map in place. The keys must already be present with placeholder values;
   * only keys that match a Vice row get a non-null value, and the others stay null.
   */
  private void __fetchRelationshipVice(final LongSparseArray<Vice> _map) {
    if (_map.size() == 0) {
      return;
    }
    // Large key sets are fetched in batches
    if (_map.size() > 999) {
      // The batch path keeps each IN list within 999 bound parameters. Each batch calls back into
      // this method through fetchViceRelationsBridge with a smaller map, which then takes the
      // single-query path below.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, new DaoDispatcher(0, this));
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`party`,`photo` FROM `Vice` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key. For example, keys {2, 5} give "WHERE `id` IN (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the LongSparseArray in ascending key order, so the parameters are bound in
    // sorted id order.
    for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
      long _item = _map.keyAt(_mapIndex);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no id column, the method returns with every value still null, so every
      // candidate is paired with a null Vice.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes are valid because the SELECT names its four columns explicitly in this
      // order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfParty = 2;
      final int _cursorIndexOfPhoto = 3;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Rows are stored only for keys that were asked for. For example, with keys {2, 5} and a
          // row with id 5, the map becomes 2 to null and 5 to that Vice.
          if (_map.containsKey((long)_tmpKey)) {
            final Vice _item_1;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpParty;
            if (_cursor.isNull(_cursorIndexOfParty)) {
              _tmpParty = null;
            } else {
              _tmpParty = _cursor.getString(_cursorIndexOfParty);
            }
            final byte[] _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
            }
            _item_1 = new Vice(_tmpId,_tmpName,_tmpParty,_tmpPhoto);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Entry point used by DaoDispatcher for batched relation fetches
  public static Unit fetchViceRelationsBridge(CandidateDao_Impl dao, LongSparseArray<Vice> _map) {
    // The map is filled in place; the Unit return lets this method be used where a Kotlin function
    // returning Unit is expected.
    dao.__fetchRelationshipVice(_map);
    return Unit.INSTANCE;
  }

  /**
   * Stores each UF constant as its own name, and __UF_stringToEnum reverses the mapping. A
   * constant added to UF must be added to both switches, or writes and reads of it throw
   * IllegalArgumentException.
   */
  private String __UF_enumToString(final UF _value) {
    switch (_value) {
      case AC: return "AC";
      case AL: return "AL";
      case AP: return "AP";
      case AM: return "AM";
      case BA: return "BA";
      case CE: return "CE";
      case DF: return "DF";
      case ES: return "ES";
      case GO: return "GO";
      case MA: return "MA";
      case MT: return "MT";
      case MS: return "MS";
      case MG: return "MG";
      case PA: return "PA";
      case PB: return "PB";
      case PR: return "PR";
      case PE: return "PE";
      case PI: return "PI";
      case RJ: return "RJ";
      case RN: return "RN";
      case RS: return "RS";
      case RO: return "RO";
      case RR: return "RR";
      case SC: return "SC";
      case SP: return "SP";
      case SE: return "SE";
      case TO: return "TO";
      // Reached only by a constant missing from the cases above. A null value never gets here,
      // because a switch on a null enum throws NullPointerException first.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Parses stored text back to UF. The match is exact and case-sensitive, so "sp" or an unknown
   * value throws IllegalArgumentException and stops the whole query from emitting.
   */
  private UF __UF_stringToEnum(final String _value) {
    switch (_value) {
      case "AC": return UF.AC;
      case "AL": return UF.AL;
      case "AP": return UF.AP;
      case "AM": return UF.AM;
      case "BA": return UF.BA;
      case "CE": return UF.CE;
      case "DF": return UF.DF;
      case "ES": return UF.ES;
      case "GO": return UF.GO;
      case "MA": return UF.MA;
      case "MT": return UF.MT;
      case "MS": return UF.MS;
      case "MG": return UF.MG;
      case "PA": return UF.PA;
      case "PB": return UF.PB;
      case "PR": return UF.PR;
      case "PE": return UF.PE;
      case "PI": return UF.PI;
      case "RJ": return UF.RJ;
      case "RN": return UF.RN;
      case "RS": return UF.RS;
      case "RO": return UF.RO;
      case "RR": return UF.RR;
      case "SC": return UF.SC;
      case "SP": return UF.SP;
      case "SE": return UF.SE;
      case "TO": return UF.TO;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Stores each VoteRole constant as its own name; the text must stay in step with
   * __VoteRole_stringToEnum so that written rows read back as the same role.
   */
  private String __VoteRole_enumToString(final VoteRole _value) {
    switch (_value) {
      case Alderman: return "Alderman";
      case Mayor: return "Mayor";
      case FederalDeputy: return "FederalDeputy";
      case StateDeputy: return "StateDeputy";
      case DistrictDeputy: return "DistrictDeputy";
      case Senator: return "Senator";
      case Governor: return "Governor";
      case President: return "President";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Parses stored role text. A value outside the eight known names throws
   * IllegalArgumentException, and a null value throws NullPointerException.
   */
  private VoteRole __VoteRole_stringToEnum(final String _value) {
    switch (_value) {
      case "Alderman": return VoteRole.Alderman;
      case "Mayor": return VoteRole.Mayor;
      case "FederalDeputy": return VoteRole.FederalDeputy;
      case "StateDeputy": return VoteRole.StateDeputy;
      case "DistrictDeputy": return VoteRole.DistrictDeputy;
      case "Senator": return VoteRole.Senator;
      case "Governor": return VoteRole.Governor;
      case "President": return VoteRole.President;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Returns an empty list because no external type-converter classes are needed; enum columns are
   * handled by the private switches above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
