/*
 * Room's concrete database. Each DAO getter lazily builds one implementation per database
 * instance, and createOpenHelper wires UrnOpenDelegate into the platform SQLite helper. The
 * invalidation tracker watches the six tables, and clearAllTables empties them in one transaction.
 * The static helpers hand the protected base-class callback list, database field and tracker setup
 * to any code holding an instance; the three callback helpers return the same list.
 */
package com.teldalix.urnsimulator.data;

import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import com.teldalix.urnsimulator.data.model.CandidateDao;
import com.teldalix.urnsimulator.data.model.CandidateDao_Impl;
import com.teldalix.urnsimulator.data.model.ElectionDao;
import com.teldalix.urnsimulator.data.model.ElectionDao_Impl;
import com.teldalix.urnsimulator.data.model.VoteDao;
import com.teldalix.urnsimulator.data.model.VoteDao_Impl;
import com.teldalix.urnsimulator.data.model.VoterDao;
import com.teldalix.urnsimulator.data.model.VoterDao_Impl;

import schema.UrnOpenDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UrnDatabase_Impl extends UrnDatabase {

    /**
     * Volatile so the lock-free null check in each getter sees a fully built DAO published by
     * another thread.
     */
    public volatile CandidateDao_Impl _candidateDao;
    public volatile VoteDao_Impl _voteDao;
    public volatile VoterDao_Impl _voterDao;
    public volatile ElectionDao_Impl _electionDao;

    public static List callbacksForDrop(UrnDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForCreate(UrnDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void attachDatabase(UrnDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
        impl.mDatabase = mDatabase;
    }

    public static List callbacksForOpen(UrnDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void initInvalidationTracker(UrnDatabase_Impl impl, SupportSQLiteDatabase db) {
        impl.internalInitInvalidationTracker(db);
    }

    @Override
    public final CandidateDao candidateDao() {
        CandidateDao_Impl candidateDao_Impl;
        if (this._candidateDao != null) {
            return this._candidateDao;
        }
        // Double-checked: the recheck inside the lock keeps two racing callers from both
        // constructing a CandidateDao_Impl. The other three getters follow the same pattern.
        synchronized (this) {
            if (this._candidateDao == null) {
                this._candidateDao = new CandidateDao_Impl(this);
            }
            candidateDao_Impl = this._candidateDao;
        }
        return candidateDao_Impl;
    }

    @Override
    public final VoterDao voterDao() {
        VoterDao_Impl voterDao_Impl;
        if (this._voterDao != null) {
            return this._voterDao;
        }
        synchronized (this) {
            if (this._voterDao == null) {
                this._voterDao = new VoterDao_Impl(this);
            }
            voterDao_Impl = this._voterDao;
        }
        return voterDao_Impl;
    }

    @Override
    public final ElectionDao electionDao() {
        ElectionDao_Impl electionDao_Impl;
        if (this._electionDao != null) {
            return this._electionDao;
        }
        synchronized (this) {
            if (this._electionDao == null) {
                this._electionDao = new ElectionDao_Impl(this);
            }
            electionDao_Impl = this._electionDao;
        }
        return electionDao_Impl;
    }

    @Override
    public final VoteDao voteDao() {
        VoteDao_Impl voteDao_Impl;
        if (this._voteDao != null) {
            return this._voteDao;
        }
        synchronized (this) {
            if (this._voteDao == null) {
                this._voteDao = new VoteDao_Impl(this);
            }
            voteDao_Impl = this._voteDao;
        }
        return voteDao_Impl;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two strings are the schema identity hashes that RoomOpenHelper compares with the one
        // stored in the database when it opens.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new UrnOpenDelegate(this), "2936616efe8e69a2b35d326159437ad4", "8b18143c9e0e99e3bd56388e81e66f7a");
        Context context = config.context;
        // Throws before building the helper if the configuration has a null context.
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(openCallback).build();
        // The factory carried in the configuration chooses the SQLite implementation that opens
        // the named file.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped. The tracker observes six tables, including Vice,
        // which has no DAO getter here.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Candidate", "Vice", "Voter", "Election", "ElectionCandidateCrossRef", "Vote");
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, since the deletes and VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Foreign key checks wait until commit, so deleting a referenced table before the one
            // that references it does not fail midway.
            database.execSQL("PRAGMA defer_foreign_keys = TRUE");
            database.execSQL("DELETE FROM `Candidate`");
            database.execSQL("DELETE FROM `Vice`");
            database.execSQL("DELETE FROM `Voter`");
            database.execSQL("DELETE FROM `Election`");
            database.execSQL("DELETE FROM `ElectionCandidateCrossRef`");
            database.execSQL("DELETE FROM `Vote`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if a delete threw. The full checkpoint copies the write-ahead log into the
            // main file. VACUUM, which SQLite rejects inside a transaction, runs only when none is
            // open, such as an outer one the caller holds.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation requires.
        HashMap map = new HashMap();
        map.put(CandidateDao.class, CandidateDao_Impl.getRequiredConverters());
        map.put(VoterDao.class, VoterDao_Impl.getRequiredConverters());
        map.put(ElectionDao.class, ElectionDao_Impl.getRequiredConverters());
        map.put(VoteDao.class, VoteDao_Impl.getRequiredConverters());
        return map;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // Auto-migration is not used here, so this set and the list below stay empty.
        return new HashSet();
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }
}
