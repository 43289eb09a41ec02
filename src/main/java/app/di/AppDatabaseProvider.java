/*
 * Builds the Room database from an injected file name and context, checking both before handing
 * them to Room. Each get() call fetches the name and context from their own providers and builds a
 * new database instance, so any sharing of one instance has to happen in whatever holds this
 * provider.
 */
package app.di;

import android.app.ActivityManager;
import android.content.Context;

import androidx.room.Room;

import com.lorvavo.doortodoor.data.local.db.AppDatabase;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AppDatabaseProvider implements Provider {
  public final AppModule module;

  public final Provider<String> nameProvider;

  public final Provider<Context> contextProvider;

  public AppDatabaseProvider(
      AppModule module, Provider<String> nameProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.nameProvider = nameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    String name = nameProvider.get();
    Context context = contextProvider.get();
    // A name of only spaces is rejected because trim() leaves zero characters. The name is checked
    // before the context, so when both are bad, the name error is thrown.
    if (name == null || name.trim().length() == 0) {
      throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
    }
    if (context == null) {
      throw new IllegalArgumentException("Cannot provide null context for the database.");
    }
    // Write-ahead logging unless the device reports low RAM.
    // Instantiates the generated AppDatabase_Impl by name.
    // Destructive migration: a schema version change drops and recreates the tables.
    return Room.databaseBuilder(context, AppDatabase.class, name).fallbackToDestructiveMigration().build();
  }
}
