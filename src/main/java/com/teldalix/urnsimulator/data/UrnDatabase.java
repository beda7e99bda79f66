/*
 * Declares the Room database's four DAO accessors and the hand-written schema steps from version 1
 * to 5. Each step is a UrnMigration given its start and end versions and a distinct third argument
 * from 0 to 3.
 */
package com.teldalix.urnsimulator.data;

import schema.UrnDatabaseCompanion;
import schema.UrnMigration;

import androidx.room.migration.Migration;

import androidx.room.RoomDatabase;

import com.teldalix.urnsimulator.data.model.CandidateDao;
import com.teldalix.urnsimulator.data.model.ElectionDao;
import com.teldalix.urnsimulator.data.model.VoteDao;
import com.teldalix.urnsimulator.data.model.VoterDao;

public abstract class UrnDatabase extends RoomDatabase {

    public static final UrnDatabaseCompanion Companion = new UrnDatabaseCompanion();

    private static final Migration MIGRATION_1_2 = new UrnMigration(1, 2, 0);
    public static final Migration MIGRATION_2_3 = new UrnMigration(2, 3, 1);

    /**
     * Gives code outside this class read access to the private 1-to-2 migration.
     */
    public static final Migration access$getMIGRATION_1_2$cp() {
        return MIGRATION_1_2;
    }

    public abstract CandidateDao candidateDao();

    public abstract ElectionDao electionDao();

    public abstract VoteDao voteDao();

    public abstract VoterDao voterDao();

    public static final Migration MIGRATION_3_4 = new UrnMigration(3, 4, 2);

    public static final Migration MIGRATION_4_5 = new UrnMigration(4, 5, 3);
}
