package schema;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * One step of UrnDatabase's migration chain (index 0 is 1->2, 3 is 4->5). Each step brings an older
 * schema toward the v5 tables: it creates the tables that are missing and adds the missing columns
 * that may be added to existing rows (those that are nullable or have a default).
 */
public final class UrnMigration extends Migration {

    public final int index;

    public UrnMigration(int startVersion, int endVersion, int index) {
        super(startVersion, endVersion);
        this.index = index;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        for (int i = 0; i < UrnOpenDelegate.TABLES.length; i++) {
            String table = UrnOpenDelegate.TABLES[i][0];
            db.execSQL(UrnOpenDelegate.TABLES[i][1]);
            Set<String> columns = new HashSet<>();
            try (Cursor cursor = db.query("PRAGMA table_info(`" + table + "`)")) {
                while (cursor.moveToNext()) {
                    columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                }
            }
            for (String definition : UrnOpenDelegate.COLUMNS.get(i)) {
                boolean addable = !definition.contains("NOT NULL") || definition.contains("DEFAULT");
                if (addable && !columns.contains(UrnOpenDelegate.columnName(definition))) {
                    db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN " + definition);
                }
            }
        }
    }
}
