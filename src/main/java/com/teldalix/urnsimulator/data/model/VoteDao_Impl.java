/*
 * Reads and writes Vote rows through Room. Each method hands its result to a Kotlin coroutine
 * Continuation by way of CoroutinesRoom.execute. The insertion adapter built in the constructor
 * holds the INSERT text and its column binding, and insert wraps each use of it in a transaction.
 * getAllVotes maps every Vote row, while getCandidatesWithVotes joins Candidate,
 * ElectionCandidateCrossRef and Vote to count one election's votes per candidate. The two private
 * converters turn the stored UF and VoteRole names back into enum constants as rows are read.
 */
package com.teldalix.urnsimulator.data.model;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class VoteDao_Impl implements VoteDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO instance and reused by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVote;

  public VoteDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfVote = new EntityInsertionAdapter(db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict, such as a repeated id, aborts the statement and
        // throws rather than replacing or skipping the row.
        return "INSERT OR ABORT INTO `Vote` (`id`,`candidateId`,`voterId`,`electionId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        bind(statement, (Vote) entity);
      }

      public void bind(SupportSQLiteStatement statement, Vote entity) {
        // A null id is bound as SQL NULL, because passing the null Integer to bindLong would unbox
        // it and throw NullPointerException.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // Placeholders 2 to 4 follow the column order in createQuery, so reordering either side
        // means changing the other as well.
        statement.bindLong(2, entity.getCandidateId());
        statement.bindLong(3, entity.getVoterId());
        statement.bindLong(4, entity.getElectionId());
      }
    };
  }

  @Override
  public Object insert(final Vote vote, final Continuation $completion) {
    // The true flag asks Room to run the callable in a transaction context. The coroutine suspends
    // until the callable finishes, and the Continuation then receives Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally. If it throws,
        // endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVote.insert(vote);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllVotes(final Continuation $completion) {
    final String _sql = "SELECT * FROM Vote";
    // The statement is acquired here but released in the callable's finally block, so it goes back
    // to Room's pool only after the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Vote>>() {
      @Override
      public List<Vote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, and the lookup throws if
          // the SELECT * result lacks any of them.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCandidateId = CursorUtil.getColumnIndexOrThrow(_cursor, "candidateId");
          final int _cursorIndexOfVoterId = CursorUtil.getColumnIndexOrThrow(_cursor, "voterId");
          final int _cursorIndexOfElectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "electionId");
          // An empty table yields an empty list, never null.
          final List<Vote> _result = new ArrayList<Vote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Vote _item;
            final Integer _tmpId;
            // id is nullable in Vote, so it is checked for NULL before it is read as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpCandidateId;
            _tmpCandidateId = _cursor.getInt(_cursorIndexOfCandidateId);
            final int _tmpVoterId;
            _tmpVoterId = _cursor.getInt(_cursorIndexOfVoterId);
            final int _tmpElectionId;
            _tmpElectionId = _cursor.getInt(_cursorIndexOfElectionId);
            _item = new Vote(_tmpId,_tmpCandidateId,_tmpVoterId,_tmpElectionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both cleanups run whether or not the row mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCandidatesWithVotes(final int electionId,
      final Continuation $completion) {
    // The INNER JOIN keeps only candidates linked to the election. The LEFT JOIN keeps candidates
    // with no votes, because COUNT(Vote.id) skips NULL ids and gives 0 for them. The electionId
    // test sits in the ON clause, so votes from other elections are dropped without dropping the
    // candidate. GROUP BY yields one row per candidate. Example: a candidate linked to election 3,
    // with two votes in election 3 and one in election 5, gets totalVotes 2.
    final String _sql = "\n"
        + "        SELECT Candidate.*, \n"
        + "               COUNT(Vote.id) as totalVotes \n"
        + "        FROM Candidate \n"
        + "        INNER JOIN ElectionCandidateCrossRef ON Candidate.id = ElectionCandidateCrossRef.candidateId\n"
        + "        LEFT JOIN Vote ON Candidate.id = Vote.candidateId AND Vote.electionId = ?\n"
        + "        WHERE ElectionCandidateCrossRef.electionId = ?\n"
        + "        GROUP BY Candidate.id\n"
        + "        ";
    // Both placeholders take the same electionId: the first filters votes in the join, and the
    // second filters the cross-reference.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, electionId);
    _statement.bindLong(2, electionId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CandidateWithVotes>>() {
      @Override
      public List<CandidateWithVotes> call() throws Exception {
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
          // totalVotes is the COUNT alias in the SQL, so renaming it there breaks this lookup.
          final int _cursorIndexOfTotalVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVotes");
          final List<CandidateWithVotes> _result = new ArrayList<CandidateWithVotes>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CandidateWithVotes _item;
            final int _tmpTotalVotes;
            _tmpTotalVotes = _cursor.getInt(_cursorIndexOfTotalVotes);
            final Candidate _tmpCandidate;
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
            // uf and role are stored as enum names and go to the converters without a null check.
            _tmpUf = __UF_stringToEnum(_cursor.getString(_cursorIndexOfUf));
            final VoteRole _tmpRole;
            _tmpRole = __VoteRole_stringToEnum(_cursor.getString(_cursorIndexOfRole));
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // isActive is stored as an integer, so 0 reads as false and any nonzero value, such as
            // 1 or 2, reads as true.
            _tmpIsActive = _tmp != 0;
            final Integer _tmpViceId;
            if (_cursor.isNull(_cursorIndexOfViceId)) {
              _tmpViceId = null;
            } else {
              _tmpViceId = _cursor.getInt(_cursorIndexOfViceId);
            }
            // The Candidate.* columns fill the candidate, which is then paired with its count,
            // giving one CandidateWithVotes per grouped row.
            _tmpCandidate = new Candidate(_tmpId,_tmpVoteCode,_tmpName,_tmpUf,_tmpRole,_tmpParty,_tmpPhoto,_tmpIsActive,_tmpViceId);
            _item = new CandidateWithVotes(_tmpCandidate,_tmpTotalVotes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  private UF __UF_stringToEnum(String _value) {
    // A null value makes the switch throw NullPointerException, and any text not listed throws
    // IllegalArgumentException. Either one fails the whole query.
    switch (_value) {
      case "AC": return UF.AC;
      case "AL": return UF.AL;
      case "AM": return UF.AM;
      case "AP": return UF.AP;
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

  private VoteRole __VoteRole_stringToEnum(String _value) {
    // Matching is exact and case-sensitive, so "mayor" would throw.
    switch (_value) {
      case "Mayor": return VoteRole.Mayor;
      case "Alderman": return VoteRole.Alderman;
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
   * The list is empty because the enums are converted by the private methods above instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
