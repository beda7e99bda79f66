/*
 * Describes UrnDatabase's version-5 schema to Room's open helper from one table list. TABLES and
 * COLUMNS are parallel: createAllTables and dropAllTables walk TABLES, and onValidateSchema
 * compares each live table's column names with the names parsed from COLUMNS. UrnMigration uses
 * both to bring older databases forward. onOpen attaches the database to UrnDatabase_Impl, turns
 * on foreign keys and starts invalidation tracking, and only then runs the open callbacks.
 */
package schema;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.teldalix.urnsimulator.data.UrnDatabase_Impl;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Schema version 5 of UrnDatabase: creates, drops and validates its six tables for RoomOpenHelper.
 */
public final class UrnOpenDelegate extends RoomOpenHelper.Delegate {

    public static final String IDENTITY_HASH = "2936616efe8e69a2b35d326159437ad4";

    /** Table name, then the DDL that creates it; the columns of each are listed in COLUMNS. */
    static final String[][] TABLES = {
        {"Candidate", "CREATE TABLE IF NOT EXISTS `Candidate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `voteCode` INTEGER NOT NULL, `name` TEXT NOT NULL, `uf` TEXT NOT NULL, `role` TEXT NOT NULL, `party` TEXT NOT NULL, `photo` BLOB, `isActive` INTEGER NOT NULL DEFAULT 1, `viceId` INTEGER, FOREIGN KEY(`viceId`) REFERENCES `Vice`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )"},
        {"Vice", "CREATE TABLE IF NOT EXISTS `Vice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `party` TEXT NOT NULL, `photo` BLOB)"},
        {"Voter", "CREATE TABLE IF NOT EXISTS `Voter` (`voterId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`voterId`))"},
        {"Election", "CREATE TABLE IF NOT EXISTS `Election` (`electionId` INTEGER NOT NULL, `date` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`electionId`))"},
        {"ElectionCandidateCrossRef", "CREATE TABLE IF NOT EXISTS `ElectionCandidateCrossRef` (`candidateId` INTEGER NOT NULL, `electionId` INTEGER NOT NULL, PRIMARY KEY(`candidateId`, `electionId`), FOREIGN KEY(`electionId`) REFERENCES `Election`(`electionId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`candidateId`) REFERENCES `Candidate`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"},
        {"Vote", "CREATE TABLE IF NOT EXISTS `Vote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `candidateId` INTEGER NOT NULL, `voterId` INTEGER NOT NULL, `electionId` INTEGER NOT NULL)"},
    };

    /** The column definitions of each table in TABLES, in the same order. */
    static final List<List<String>> COLUMNS = Arrays.asList(
        Arrays.asList("`id` INTEGER", "`voteCode` INTEGER NOT NULL", "`name` TEXT NOT NULL", "`uf` TEXT NOT NULL",
            "`role` TEXT NOT NULL", "`party` TEXT NOT NULL", "`photo` BLOB", "`isActive` INTEGER NOT NULL DEFAULT 1",
            "`viceId` INTEGER REFERENCES `Vice`(`id`) ON DELETE SET NULL"),
        Arrays.asList("`id` INTEGER", "`name` TEXT NOT NULL", "`party` TEXT NOT NULL", "`photo` BLOB"),
        Arrays.asList("`voterId` INTEGER NOT NULL", "`name` TEXT NOT NULL"),
        Arrays.asList("`electionId` INTEGER NOT NULL", "`date` TEXT NOT NULL", "`status` TEXT NOT NULL"),
        Arrays.asList("`candidateId` INTEGER NOT NULL", "`electionId` INTEGER NOT NULL"),
        Arrays.asList("`id` INTEGER", "`candidateId` INTEGER NOT NULL", "`voterId` INTEGER NOT NULL",
            "`electionId` INTEGER NOT NULL"));

    /**
     * Returns the text between the first two backticks. For "`isActive` INTEGER NOT NULL DEFAULT
     * 1", indexOf finds the closing backtick at 9, giving "isActive". A definition that does not
     * start with a backticked name makes substring throw.
     */
    static String columnName(String definition) {
        return definition.substring(1, definition.indexOf('`', 1));
    }

    /**
     * Passed to UrnDatabase_Impl's static helpers so that they act on this database's callbacks
     * and tracker.
     */
    private final UrnDatabase_Impl database;

    public UrnOpenDelegate(UrnDatabase_Impl database) {
        // The schema version handed to RoomOpenHelper.
        super(5);
        this.database = database;
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Every DDL uses IF NOT EXISTS, so the same statements are also safe in UrnMigration on
        // databases that already have some of the tables.
        for (String[] table : TABLES) {
            db.execSQL(table[1]);
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single identity row, even when creation
        // runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {IDENTITY_HASH});
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
        // A null list means no callbacks are registered, and then nothing is notified.
        List<RoomDatabase.Callback> callbacks = UrnDatabase_Impl.callbacksForDrop(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        List<RoomDatabase.Callback> callbacks = UrnDatabase_Impl.callbacksForCreate(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        UrnDatabase_Impl.attachDatabase(database, db);
        db.execSQL("PRAGMA foreign_keys = ON");
        UrnDatabase_Impl.initInvalidationTracker(database, db);
        List<RoomDatabase.Callback> callbacks = UrnDatabase_Impl.callbacksForOpen(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @NonNull
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Only column names are compared. Differences in type, nullability, default or foreign
        // keys still pass, while an extra or missing column fails.
        for (int i = 0; i < TABLES.length; i++) {
            Set<String> expected = new HashSet<>();
            for (String definition : COLUMNS.get(i)) {
                expected.add(columnName(definition));
            }
            // A table that does not exist reads back with no columns, so it fails the comparison
            // like a wrong column set.
            Set<String> found = TableInfo.read(db, TABLES[i][0]).columns.keySet();
            if (!found.equals(expected)) {
                // Returns at the first table that differs, so the message names only that one.
                return new RoomOpenHelper.ValidationResult(false, TABLES[i][0]
                        + " does not match the v5 schema.\n Expected columns: " + COLUMNS.get(i) + "\n Found: " + found);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
