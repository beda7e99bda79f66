/*
 * Returns a new database instance on each get(). SingletonComponentImpl wraps this provider in
 * DoubleCheck so that the app builds the database once.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.teldalix.urnsimulator.data.UrnDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the application's Room database with its migrations.
 */
public final class UrnDatabaseProvider implements Provider<UrnDatabase> {
  public final SingletonComponentImpl singletonComponent;

  public UrnDatabaseProvider(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public UrnDatabase get() {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
        singletonComponent.applicationContextModule);
    // Room uses this name for the database file on disk, so changing it would open a different,
    // empty database.
    RoomDatabase.Builder<UrnDatabase> builder = Room.databaseBuilder(context, UrnDatabase.class, "UrnDatabase");
    // Room chains migrations by their start and end versions, so a database at version 2 is
    // carried through 3 and 4 to 5, one step at a time.
    builder.addMigrations(
        UrnDatabase.MIGRATION_2_3,
        UrnDatabase.MIGRATION_3_4,
        UrnDatabase.MIGRATION_4_5
    );
    // Without this, Room rejects queries on the main thread with an exception; with it, DAOs can
    // be called directly from UI code.
    builder.allowMainThreadQueries();
    return Preconditions.checkNotNullFromProvides(builder.build());
  }
}
