package schema;

import androidx.room.migration.Migration;

import com.teldalix.urnsimulator.data.UrnDatabase;

/**
 * UrnDatabase.Companion: the getter for the private MIGRATION_1_2.
 */
public final class UrnDatabaseCompanion {

    public final Migration getMIGRATION_1_2() {
        return UrnDatabase.access$getMIGRATION_1_2$cp();
    }
}
