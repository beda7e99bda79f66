/*
 * Stores and reads elections in SQLite through Room. Each write runs inside its own transaction,
 * using one of four statement adapters built once in the constructor. Each read acquires a query,
 * maps every cursor row to an Election and releases the query when done. Election status and the
 * candidate uf and role columns are stored as text, and private switch helpers convert them,
 * throwing on any text they do not recognise. Loading an election with its candidates takes two
 * queries in one transaction: the election rows give their ids as keys of a map, then a join
 * through the junction table fills each key's candidate list.
 */
package com.teldalix.urnsimulator.data.model;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;

import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ElectionDao_Impl implements ElectionDao {
    // Every adapter and query in this class uses this database; writes open and close transactions
    // on it, and reads run their cursors against it.
    private final RoomDatabase database;

    private final EntityDeletionOrUpdateAdapter deletionAdapterOfElection;

    private final EntityDeletionOrUpdateAdapter updateAdapterOfElection;

    private final EntityInsertionAdapter insertionAdapterOfElection;

    private final EntityInsertionAdapter insertionAdapterOfElectionCandidateCrossRef;

    // Builds all four adapters once. In each one, the bind indices must follow the order of the ?
    // placeholders in createQuery, because statements bind by position.
    public ElectionDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapterOfElection = new EntityInsertionAdapter<Election>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR ABORT means inserting an Election whose electionId already exists fails
                // instead of overwriting the stored row.
                return "INSERT OR ABORT INTO `Election` (`electionId`,`date`,`status`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Election entity) {
                statement.bindLong(1, entity.getElectionId());
                // A null date is bound as SQL NULL, and reads turn NULL back into null through
                // isNull checks.
                if (entity.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDate());
                }
                // Status is stored as the constant's name, so Finished becomes "Finished";
                // stringToElectionStatus reverses this on read.
                statement.bindString(3, ElectionDao_Impl.this.electionStatusEnumToString(entity.getStatus()));
            }
        };
        this.insertionAdapterOfElectionCandidateCrossRef = new EntityInsertionAdapter<ElectionCandidateCrossRef>(roomDatabase) {
            @Override
            public String createQuery() {
                // On a uniqueness conflict, OR REPLACE puts the new row in place of the old one
                // instead of aborting, unlike the Election insert.
                return "INSERT OR REPLACE INTO `ElectionCandidateCrossRef` (`candidateId`,`electionId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ElectionCandidateCrossRef entity) {
                statement.bindLong(1, entity.getCandidateId());
                statement.bindLong(2, entity.getElectionId());
            }
        };
        this.deletionAdapterOfElection = new EntityDeletionOrUpdateAdapter<Election>(roomDatabase) {
            @Override
            public String createQuery() {
                // Only the electionId is bound, so the date and status of the passed Election play
                // no part in choosing the row to remove.
                return "DELETE FROM `Election` WHERE `electionId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Election entity) {
                statement.bindLong(1, entity.getElectionId());
            }
        };
        this.updateAdapterOfElection = new EntityDeletionOrUpdateAdapter<Election>(roomDatabase) {
            @Override
            public String createQuery() {
                // electionId is bound twice, as the new value and in WHERE, so the row matched by
                // id keeps its id and only date and status change. If no row has that id, nothing
                // is written.
                return "UPDATE OR ABORT `Election` SET `electionId` = ?,`date` = ?,`status` = ? WHERE `electionId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Election entity) {
                statement.bindLong(1, entity.getElectionId());
                if (entity.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDate());
                }
                statement.bindString(3, ElectionDao_Impl.this.electionStatusEnumToString(entity.getStatus()));
                statement.bindLong(4, entity.getElectionId());
            }
        };
    }

    // CoroutinesRoom.execute suspends the caller until the Callable has run on a background
    // dispatcher. The insert is wrapped in a transaction so that an ABORT conflict throws before
    // the commit mark is set.
    @Override
    public Object insert(final Election election, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ElectionDao_Impl.this.database.beginTransaction();
                try {
                    ElectionDao_Impl.this.insertionAdapterOfElection.insert(election);
                    // This line must come after the insert and before endTransaction in finally.
                    // If the insert throws, it is skipped and endTransaction rolls the transaction
                    // back.
                    ElectionDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ElectionDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    // All refs in the list go in through one transaction, so if any row fails the whole batch is
    // rolled back.
    @Override
    public Object insertCandidatesIntoElection(final List<ElectionCandidateCrossRef> crossRefs, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ElectionDao_Impl.this.database.beginTransaction();
                try {
                    ElectionDao_Impl.this.insertionAdapterOfElectionCandidateCrossRef.insert(crossRefs);
                    ElectionDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ElectionDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final Election election, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ElectionDao_Impl.this.database.beginTransaction();
                try {
                    // handle binds the id and runs the DELETE. A missing row is not treated as an
                    // error; it only affects zero rows.
                    ElectionDao_Impl.this.deletionAdapterOfElection.handle(election);
                    ElectionDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ElectionDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final Election election, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ElectionDao_Impl.this.database.beginTransaction();
                try {
                    // As with delete, an id that matches no row changes nothing.
                    ElectionDao_Impl.this.updateAdapterOfElection.handle(election);
                    ElectionDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ElectionDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    // Runs as a plain read without a transaction (the false flag), and the CancellationSignal lets
    // a cancelled coroutine abort the query. The query has no ORDER BY, so rows come back in
    // whatever order SQLite returns them.
    @Override
    public Object getAllElections(Continuation continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Election", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<Election>>() {
            @Override
            public List<Election> call() {
                Cursor _cursor = DBUtil.query(ElectionDao_Impl.this.database, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, so the mapping
                    // does not depend on the table's column order. A missing column throws.
                    int _cursorIndexOfElectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "electionId");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    // The list is sized to the row count up front; an empty table yields an empty
                    // list, not null.
                    ArrayList<Election> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // A status text other than "Started" or "Finished" throws
                        // IllegalArgumentException out of the call, and the partly built list is
                        // discarded.
                        _result.add(new Election(_cursor.getInt(_cursorIndexOfElectionId), _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate), ElectionDao_Impl.this.stringToElectionStatus(_cursor.getString(_cursorIndexOfStatus))));
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the acquired query released even when mapping
                    // throws, which returns the query object to Room's pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLastElection(Continuation continuation) {
        // Descending order with LIMIT 1 picks the row with the highest electionId; for example,
        // ids 1, 2 and 5 give election 5.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Election ORDER BY electionId DESC LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Election>() {
            @Override
            public Election call() {
                Election election;
                Cursor _cursor = DBUtil.query(ElectionDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfElectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "electionId");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    if (_cursor.moveToFirst()) {
                        election = new Election(_cursor.getInt(_cursorIndexOfElectionId), _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate), ElectionDao_Impl.this.stringToElectionStatus(_cursor.getString(_cursorIndexOfStatus)));
                    } else {
                        // With an empty table the coroutine result is null, so callers must handle
                        // a missing election.
                        election = null;
                    }
                    return election;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getCandidatesByElection(int electionId, Continuation continuation) {
        // The id is bound here on the calling thread, before the Callable runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Election WHERE electionId = ?", 1);
        _statement.bindLong(1, electionId);
        // Runs as a transaction so that the election row and the junction query in
        // fetchCandidatesRelation read the same state of the database.
        return CoroutinesRoom.execute(this.database, true, new CancellationSignal(), new Callable<ElectionWithCandidates>() {
            @Override
            public ElectionWithCandidates call() {
                ElectionWithCandidates electionWithCandidates;
                ElectionDao_Impl.this.database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(ElectionDao_Impl.this.database, _statement, true, null);
                    try {
                        int _cursorIndexOfElectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "electionId");
                        int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        // The map is keyed by electionId, and each key gets an empty list first.
                        // An election with no linked candidates therefore ends with an empty list
                        // rather than null.
                        LongSparseArray<ArrayList<Candidate>> _collectionCandidates = new LongSparseArray<>();
                        while (_cursor.moveToNext()) {
                            long _tmpKey = _cursor.getLong(_cursorIndexOfElectionId);
                            if (!_collectionCandidates.containsKey(_tmpKey)) {
                                _collectionCandidates.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        // Rewinds the cursor after the key pass; moveToFirst below then reads the
                        // first row again once the relation fetch is done.
                        _cursor.moveToPosition(-1);
                        // Fills the lists in place. If no election matched, the map is empty and
                        // the fetch returns at once, leaving the result null.
                        ElectionDao_Impl.this.fetchCandidatesRelation(_collectionCandidates);
                        if (_cursor.moveToFirst()) {
                            // Only the first row is used; its electionId looks up the list that
                            // fetchCandidatesRelation filled.
                            electionWithCandidates = new ElectionWithCandidates(new Election(_cursor.getInt(_cursorIndexOfElectionId), _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate), ElectionDao_Impl.this.stringToElectionStatus(_cursor.getString(_cursorIndexOfStatus))), _collectionCandidates.get(_cursor.getLong(_cursorIndexOfElectionId)));
                        } else {
                            electionWithCandidates = null;
                        }
                        ElectionDao_Impl.this.database.setTransactionSuccessful();
                        return electionWithCandidates;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    ElectionDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    // Fills each list in _map with the Candidate rows linked to that list's electionId through the
    // junction table. Keys with no junction rows keep their empty lists.
    private void fetchCandidatesRelation(LongSparseArray<ArrayList<Candidate>> _map) {
        if (_map.size() != 0) {
            // Above 999 keys, the map goes to RelationUtil together with a DaoDispatcher built
            // from this DAO. The IN list built below therefore never binds more than 999
            // parameters.
            if (_map.size() > 999) {
                RelationUtil.recursiveFetchLongSparseArray(_map, true, new DaoDispatcher(1, this));
                return;
            }
            StringBuilder _stringBuilder = new StringBuilder();
            _stringBuilder.append("SELECT `Candidate`.`id` AS `id`,`Candidate`.`voteCode` AS `voteCode`,`Candidate`.`name` AS `name`,`Candidate`.`uf` AS `uf`,`Candidate`.`role` AS `role`,`Candidate`.`party` AS `party`,`Candidate`.`photo` AS `photo`,`Candidate`.`isActive` AS `isActive`,`Candidate`.`viceId` AS `viceId`,_junction.`electionId` FROM `ElectionCandidateCrossRef` AS _junction INNER JOIN `Candidate` ON (_junction.`candidateId` = `Candidate`.`id`) WHERE _junction.`electionId` IN (");
            int _inputSize = _map.size();
            // Adds one ? per key; for example, three keys give IN (?,?,?), and the keys are bound
            // in the map's key order below.
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
            int _argIndex = 1;
            for (int i = 0; i < _map.size(); i++) {
                _statement.bindLong(_argIndex, _map.keyAt(i));
                _argIndex++;
            }
            Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
            try {
                while (_cursor.moveToNext()) {
                    // Column 9 holds the junction's electionId
                    Long _tmpKey = _cursor.isNull(9) ? null : _cursor.getLong(9);
                    if (_tmpKey != null) {
                        // Rows whose electionId is not a requested key are skipped. A candidate
                        // linked to several requested elections is added to each of their lists.
                        ArrayList<Candidate> _tmpRelation = _map.get(_tmpKey);
                        if (_tmpRelation != null) {
                            // Columns 0 to 8 follow the SELECT list order: id, voteCode, name, uf,
                            // role, party, photo, isActive, viceId. isActive is true for any
                            // nonzero integer, and the uf and role text go through the converters
                            // below, which throw on unknown text.
                            _tmpRelation.add(new Candidate(_cursor.isNull(0) ? null : Integer.valueOf(_cursor.getInt(0)), _cursor.getInt(1), _cursor.isNull(2) ? null : _cursor.getString(2), stringToUf(_cursor.getString(3)), stringToVoteRole(_cursor.getString(4)), _cursor.isNull(5) ? null : _cursor.getString(5), _cursor.isNull(6) ? null : _cursor.getBlob(6), _cursor.getInt(7) != 0, _cursor.isNull(8) ? null : Integer.valueOf(_cursor.getInt(8))));
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }

    // Entry point used by DaoDispatcher for batched relation fetches
    public static Unit runFetchCandidates(ElectionDao_Impl dao, LongSparseArray<ArrayList<Candidate>> _map) {
        return dao.candidatesFetchBlock(_map);
    }

    // Runs the fetch and returns Unit, so the static entry point has a value to hand back.
    private Unit candidatesFetchBlock(LongSparseArray<ArrayList<Candidate>> _map) {
        fetchCandidatesRelation(_map);
        return Unit.INSTANCE;
    }

    // The list is empty: no converter classes are listed, and the enum columns are converted by
    // the private helpers in this class.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // A null status makes the switch throw NullPointerException before any case is checked. Any
    // constant without a case reaches the default branch and throws.
    private String electionStatusEnumToString(ElectionStatus electionStatus) {
        switch (electionStatus) {
            case Started:
                return "Started";
            case Finished:
                return "Finished";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + electionStatus);
        }
    }

    // Matching is exact and case-sensitive: "Finished" and "Started" map to their constants, and
    // anything else, such as "started", throws. A null value throws NullPointerException from
    // equals.
    private ElectionStatus stringToElectionStatus(String value) {
        if (!value.equals("Finished")) {
            if (!value.equals("Started")) {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
            }
            return ElectionStatus.Started;
        }
        return ElectionStatus.Finished;
    }

    // Maps the stored two-letter text to the UF constant of the same name. Matching is exact, so
    // "sp" throws, and a null string makes the switch throw NullPointerException.
    private UF stringToUf(String value) {
        switch (value) {
            case "AC":
                return UF.AC;
            case "AL":
                return UF.AL;
            case "AM":
                return UF.AM;
            case "AP":
                return UF.AP;
            case "BA":
                return UF.BA;
            case "CE":
                return UF.CE;
            case "DF":
                return UF.DF;
            case "ES":
                return UF.ES;
            case "GO":
                return UF.GO;
            case "MA":
                return UF.MA;
            case "MG":
                return UF.MG;
            case "MS":
                return UF.MS;
            case "MT":
                return UF.MT;
            case "PA":
                return UF.PA;
            case "PB":
                return UF.PB;
            case "PE":
                return UF.PE;
            case "PI":
                return UF.PI;
            case "PR":
                return UF.PR;
            case "RJ":
                return UF.RJ;
            case "RN":
                return UF.RN;
            case "RO":
                return UF.RO;
            case "RR":
                return UF.RR;
            case "RS":
                return UF.RS;
            case "SC":
                return UF.SC;
            case "SE":
                return UF.SE;
            case "SP":
                return UF.SP;
            case "TO":
                return UF.TO;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    // Same rule for roles: only the eight exact names listed map to a VoteRole, and any other text
    // throws.
    private VoteRole stringToVoteRole(String value) {
        switch (value) {
            case "Governor":
                return VoteRole.Governor;
            case "StateDeputy":
                return VoteRole.StateDeputy;
            case "Senator":
                return VoteRole.Senator;
            case "DistrictDeputy":
                return VoteRole.DistrictDeputy;
            case "FederalDeputy":
                return VoteRole.FederalDeputy;
            case "Mayor":
                return VoteRole.Mayor;
            case "President":
                return VoteRole.President;
            case "Alderman":
                return VoteRole.Alderman;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    // Adds one ? per list element; for example, [3, null, 7] gives IN (?,?,?) with 3, NULL and 7
    // bound. NULL never equals an id, so that slot matches nothing.
    @Override
    public Object getVicesByIds(List<Integer> viceIds, Continuation<? super List<Vice>> continuation) {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM Vice WHERE id IN (");
        int _inputSize = viceIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        for (Integer _item : viceIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The result order follows the database, not viceIds. A repeated id still yields its row
        // only once, because IN only tests membership.
        return CoroutinesRoom.execute(this.database, true, new CancellationSignal(), new Callable<List<Vice>>() {
            @Override
            public List<Vice> call() {
                ElectionDao_Impl.this.database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(ElectionDao_Impl.this.database, _statement, false, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        int _cursorIndexOfParty = CursorUtil.getColumnIndexOrThrow(_cursor, "party");
                        int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
                        ArrayList<Vice> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            // Every Vice field is nullable here, so each column is checked with
                            // isNull before it is read.
                            _result.add(new Vice(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfParty) ? null : _cursor.getString(_cursorIndexOfParty), _cursor.isNull(_cursorIndexOfPhoto) ? null : _cursor.getBlob(_cursorIndexOfPhoto)));
                        }
                        ElectionDao_Impl.this.database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    ElectionDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
