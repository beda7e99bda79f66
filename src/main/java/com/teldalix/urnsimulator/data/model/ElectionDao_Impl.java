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

/**
 * Room DAO for Election rows and their links to candidates. Every write runs in its own
 * transaction, and enum columns are stored as the constant's name as text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElectionDao_Impl implements ElectionDao {
    private final RoomDatabase database;

    private final EntityDeletionOrUpdateAdapter deletionAdapterOfElection;

    private final EntityDeletionOrUpdateAdapter updateAdapterOfElection;

    private final EntityInsertionAdapter insertionAdapterOfElection;

    private final EntityInsertionAdapter insertionAdapterOfElectionCandidateCrossRef;

    public ElectionDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapterOfElection = new EntityInsertionAdapter<Election>(roomDatabase) {
            @Override
            public String createQuery() {
                // A second Election with an electionId that already exists aborts the statement
                // instead of replacing the stored row.
                return "INSERT OR ABORT INTO `Election` (`electionId`,`date`,`status`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Election entity) {
                // Parameter positions 1 to 3 follow the column list in the query above. A null
                // date is stored as SQL NULL.
                supportSQLiteStatement.bindLong(1, entity.getElectionId());
                if (entity.getDate() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, entity.getDate());
                }
                // A null status throws NullPointerException in the switch before anything is
                // written.
                supportSQLiteStatement.bindString(3, ElectionDao_Impl.this.electionStatusEnumToString(entity.getStatus()));
            }
        };
        this.insertionAdapterOfElectionCandidateCrossRef = new EntityInsertionAdapter<ElectionCandidateCrossRef>(roomDatabase) {
            @Override
            public String createQuery() {
                // A uniqueness conflict replaces the existing link row instead of aborting, so
                // inserting the same link twice does not fail on that conflict.
                return "INSERT OR REPLACE INTO `ElectionCandidateCrossRef` (`candidateId`,`electionId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ElectionCandidateCrossRef entity) {
                // candidateId goes to position 1 and electionId to position 2, in the same order
                // as the column list.
                supportSQLiteStatement.bindLong(1, entity.getCandidateId());
                supportSQLiteStatement.bindLong(2, entity.getElectionId());
            }
        };
        this.deletionAdapterOfElection = new EntityDeletionOrUpdateAdapter<Election>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Election` WHERE `electionId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Election entity) {
                supportSQLiteStatement.bindLong(1, entity.getElectionId());
            }
        };
        this.updateAdapterOfElection = new EntityDeletionOrUpdateAdapter<Election>(roomDatabase) {
            @Override
            public String createQuery() {
                // The same electionId fills both SET and WHERE, so an update never moves a row to
                // a new key. An id with no row updates nothing.
                return "UPDATE OR ABORT `Election` SET `electionId` = ?,`date` = ?,`status` = ? WHERE `electionId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Election entity) {
                supportSQLiteStatement.bindLong(1, entity.getElectionId());
                if (entity.getDate() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, entity.getDate());
                }
                supportSQLiteStatement.bindString(3, ElectionDao_Impl.this.electionStatusEnumToString(entity.getStatus()));
                // Position 4 is the WHERE key. It must stay equal to position 1.
                supportSQLiteStatement.bindLong(4, entity.getElectionId());
            }
        };
    }

    @Override
    public Object insert(final Election election, Continuation continuation) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
        // so nothing is written.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ElectionDao_Impl.this.database.beginTransaction();
                try {
                    ElectionDao_Impl.this.insertionAdapterOfElection.insert(election);
                    ElectionDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ElectionDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertCandidatesIntoElection(final List<ElectionCandidateCrossRef> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ElectionDao_Impl.this.database.beginTransaction();
                try {
                    ElectionDao_Impl.this.insertionAdapterOfElectionCandidateCrossRef.insert(list);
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
                    // Only the electionId is bound. If no row has that id, nothing is deleted and
                    // no error is raised.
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
                    ElectionDao_Impl.this.updateAdapterOfElection.handle(election);
                    ElectionDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ElectionDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllElections(Continuation continuation) {
        // There is no ORDER BY, so the order of the returned rows is not defined.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Election", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<Election>>() {
            @Override
            public List<Election> call() {
                Cursor query = DBUtil.query(ElectionDao_Impl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "electionId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    // An empty table gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A null date stays null. Status text other than Started or Finished
                        // throws.
                        arrayList.add(new Election(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), ElectionDao_Impl.this.stringToElectionStatus(query.getString(columnIndexOrThrow3))));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLastElection(Continuation continuation) {
        // The highest electionId counts as the last election. Returns null when the table is
        // empty.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Election ORDER BY electionId DESC LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Election>() {
            @Override
            public Election call() {
                Election election;
                Cursor query = DBUtil.query(ElectionDao_Impl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "electionId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    if (query.moveToFirst()) {
                        election = new Election(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), ElectionDao_Impl.this.stringToElectionStatus(query.getString(columnIndexOrThrow3)));
                    } else {
                        election = null;
                    }
                    return election;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    // Reads the election and its candidates in two queries inside one transaction, so both queries
    // see the same data.
    @Override
    public Object getCandidatesByElection(int i, Continuation continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Election WHERE electionId = ?", 1);
        acquire.bindLong(1, i);
        return CoroutinesRoom.execute(this.database, true, new CancellationSignal(), new Callable<ElectionWithCandidates>() {
            @Override
            public ElectionWithCandidates call() {
                ElectionWithCandidates electionWithCandidates;
                ElectionDao_Impl.this.database.beginTransaction();
                try {
                    Cursor query = DBUtil.query(ElectionDao_Impl.this.database, acquire, true, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "electionId");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "status");
                        // First pass: each electionId in the result is seeded with an empty list.
                        // These keys decide which candidates the relation query fetches.
                        LongSparseArray longSparseArray = new LongSparseArray<>();
                        while (query.moveToNext()) {
                            long j = query.getLong(columnIndexOrThrow);
                            if (!longSparseArray.containsKey(j)) {
                                longSparseArray.put(j, new ArrayList());
                            }
                        }
                        // Rewind so the rows can be read again from the start after the relation
                        // fetch.
                        query.moveToPosition(-1);
                        ElectionDao_Impl.this.fetchCandidatesRelation(longSparseArray);
                        // Only the first row is used. A WHERE on electionId yields at most one
                        // row, and no match returns null.
                        if (query.moveToFirst()) {
                            // An election with no linked candidates gets the empty list seeded
                            // above, not null.
                            electionWithCandidates = new ElectionWithCandidates(new Election(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), ElectionDao_Impl.this.stringToElectionStatus(query.getString(columnIndexOrThrow3))), (ArrayList) longSparseArray.get(query.getLong(columnIndexOrThrow)));
                        } else {
                            electionWithCandidates = null;
                        }
                        ElectionDao_Impl.this.database.setTransactionSuccessful();
                        return electionWithCandidates;
                    } finally {
                        query.close();
                        acquire.release();
                    }
                } finally {
                    ElectionDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    // Fills the list for each electionId key with candidates joined through
    // ElectionCandidateCrossRef. Every key must already map to a list. An empty map runs no query.
    private void fetchCandidatesRelation(LongSparseArray longSparseArray) {
        if (longSparseArray.size() != 0) {
            // Above 999 keys the IN-list query is not built here. The map is handed to
            // DaoDispatcher instead.
            if (longSparseArray.size() > 999) {
                RelationUtil.recursiveFetchLongSparseArray(longSparseArray, true, new DaoDispatcher(1, this));
                return;
            }
            StringBuilder newStringBuilder = new StringBuilder();
            newStringBuilder.append("SELECT `Candidate`.`id` AS `id`,`Candidate`.`voteCode` AS `voteCode`,`Candidate`.`name` AS `name`,`Candidate`.`uf` AS `uf`,`Candidate`.`role` AS `role`,`Candidate`.`party` AS `party`,`Candidate`.`photo` AS `photo`,`Candidate`.`isActive` AS `isActive`,`Candidate`.`viceId` AS `viceId`,_junction.`electionId` FROM `ElectionCandidateCrossRef` AS _junction INNER JOIN `Candidate` ON (_junction.`candidateId` = `Candidate`.`id`) WHERE _junction.`electionId` IN (");
            int size = longSparseArray.size();
            StringUtil.appendPlaceholders(newStringBuilder, size);
            newStringBuilder.append(")");
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size);
            // Placeholders are numbered from 1, one per key in map order. For example, 3 keys use
            // positions 1, 2 and 3.
            int i = 1;
            for (int i2 = 0; i2 < longSparseArray.size(); i2++) {
                acquire.bindLong(i, longSparseArray.keyAt(i2));
                i++;
            }
            Cursor query = DBUtil.query(this.database, acquire, false, null);
            try {
                while (query.moveToNext()) {
                    // Column 9 holds the junction's electionId
                    Long l = query.isNull(9) ? null : query.getLong(9);
                    if (l != null) {
                        ArrayList arrayList = (ArrayList) longSparseArray.get(l.longValue());
                        // Rows whose electionId is not a key in the map are skipped.
                        if (arrayList != null) {
                            // Columns 0 to 8 follow the SELECT aliases in order. isActive is true
                            // for any nonzero value. Unknown uf or role text throws.
                            arrayList.add(new Candidate(query.isNull(0) ? null : Integer.valueOf(query.getInt(0)), query.getInt(1), query.isNull(2) ? null : query.getString(2), stringToUf(query.getString(3)), stringToVoteRole(query.getString(4)), query.isNull(5) ? null : query.getString(5), query.isNull(6) ? null : query.getBlob(6), query.getInt(7) != 0, query.isNull(8) ? null : Integer.valueOf(query.getInt(8))));
                        }
                    }
                }
            } finally {
                query.close();
            }
        }
    }

    // Entry point used by DaoDispatcher for batched relation fetches
    public static Unit runFetchCandidates(ElectionDao_Impl dao, LongSparseArray longSparseArray) {
        return dao.candidatesFetchBlock(longSparseArray);
    }

    private Unit candidatesFetchBlock(LongSparseArray longSparseArray) {
        fetchCandidatesRelation(longSparseArray);
        return Unit.INSTANCE;
    }

    // There are no type converters. Enums are mapped by the string methods below.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Writes the constant's name. The default branch fires only for a constant added without a
    // case here.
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

    // Accepts only the exact strings Finished and Started, case-sensitive. A null column value
    // throws NullPointerException.
    private ElectionStatus stringToElectionStatus(String str) {
        if (!str.equals("Finished")) {
            if (!str.equals("Started")) {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
            }
            return ElectionStatus.Started;
        }
        return ElectionStatus.Finished;
    }

    // The text must match one of the listed codes exactly. Anything else throws, and null throws
    // NullPointerException.
    private UF stringToUf(String str) {
        switch (str) {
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
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }

    // Same rule as stringToUf. The text must match a listed role name exactly, or the call throws.
    private VoteRole stringToVoteRole(String str) {
        switch (str) {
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
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }

    // Null ids are bound as SQL NULL, which an IN comparison never matches, so they add no rows.
    // Duplicate ids still return each Vice once, and the result is not in input order.
    @Override
    public Object getVicesByIds(List<Integer> list, Continuation<? super List<Vice>> continuation) {
        StringBuilder newStringBuilder = new StringBuilder();
        newStringBuilder.append("SELECT * FROM Vice WHERE id IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        // One placeholder per list element, null or not, so the positions stay aligned with the
        // list.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size);
        int i = 1;
        for (Integer next : list) {
            if (next == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindLong(i, next.intValue());
            }
            i++;
        }
        return CoroutinesRoom.execute(this.database, true, new CancellationSignal(), new Callable<List<Vice>>() {
            @Override
            public List<Vice> call() {
                ArrayList arrayList;
                ElectionDao_Impl.this.database.beginTransaction();
                try {
                    Cursor query = DBUtil.query(ElectionDao_Impl.this.database, acquire, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "party");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "photo");
                        ArrayList arrayList2 = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList2.add(new Vice(query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow)), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getBlob(columnIndexOrThrow4)));
                        }
                        arrayList = arrayList2;
                        ElectionDao_Impl.this.database.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        query.close();
                        acquire.release();
                    }
                } finally {
                    ElectionDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
