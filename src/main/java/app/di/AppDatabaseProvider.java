package app.di;

import android.app.ActivityManager;
import android.content.Context;

import com.lorvavo.doortodoor.data.local.db.AppDatabase;

import java.util.concurrent.Executor;

/**
 * Builds a new AppDatabase on every get call, reading the name and the context from their
 * providers each time.
 */
public final class AppDatabaseProvider implements g.a.a {
  public final DatabaseModule module;

  public final g.a.a<String> nameProvider;

  public final g.a.a<Context> contextProvider;

  public AppDatabaseProvider(
      DatabaseModule module, g.a.a<String> nameProvider, g.a.a<Context> contextProvider) {
    this.module = module;
    this.nameProvider = nameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    String name = nameProvider.get();
    Context context = contextProvider.get();
    // A null, empty or whitespace-only name is rejected before the context is checked; in-memory
    // databases need a different builder.
    if (name == null || name.trim().length() == 0) {
      throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
    }
    c.r.e_2.c_2 migrationContainer = new c.r.e_2.c_2();
    c.r.e_2.b writeAheadLogging = c.r.e_2.b.WRITE_AHEAD_LOGGING;
    if (context == null) {
      throw new IllegalArgumentException("Cannot provide null context for the database.");
    }
    Executor queryExecutor = c.b.a.a.a.d;
    c.s.a.f.c_2 openHelperFactory = new c.s.a.f.c_2();
    ActivityManager activityManager;
    // Write-ahead logging unless the device reports low RAM.
    c.r.a configuration = new c.r.a(context, name, openHelperFactory, migrationContainer, null, false,
        (activityManager = (ActivityManager) context.getSystemService("activity")) != null
            && !activityManager.isLowRamDevice() ? writeAheadLogging : c.r.e_2.b.TRUNCATE,
        queryExecutor, false, null);

    // Instantiates the generated AppDatabase_Impl by name.
    String packageName = AppDatabase.class.getPackage().getName();
    String canonicalName = AppDatabase.class.getCanonicalName();
    boolean emptyPackage = packageName.isEmpty();
    // Starts true and is cleared below when the configuration picked a journal mode other than
    // write-ahead logging.
    boolean writeAheadLoggingEnabled = true;
    // Example: canonical name a.b.Outer.Inner in package a.b gives Outer_Inner_Impl, loaded as
    // a.b.Outer_Inner_Impl.
    String implName = (!emptyPackage ? canonicalName.substring(packageName.length() + 1) : canonicalName)
        .replace('.', '_') + "_Impl";
    Object instance;
    try {
      // Any failure to find, access or construct the class is rethrown as an unchecked
      // RuntimeException.
      instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
    } catch (ClassNotFoundException e) {
      throw new RuntimeException("cannot find implementation for "
          + AppDatabase.class.getCanonicalName() + ". " + implName + " does not exist");
    } catch (IllegalAccessException e) {
      throw new RuntimeException("Cannot access the constructor" + AppDatabase.class.getCanonicalName());
    } catch (InstantiationException e) {
      throw new RuntimeException("Failed to create an instance of " + AppDatabase.class.getCanonicalName());
    }
    c.r.e_2 database = (c.r.e_2) instance;
    // The open helper is created from the configuration and stored on the database before its
    // write-ahead logging flag is set.
    c.s.a.c_2 openHelper = database.c = database.d(configuration);
    if (configuration.e != writeAheadLogging) {
      writeAheadLoggingEnabled = false;
    }
    ((c.s.a.f.b) openHelper).a.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
    database.g = null;
    database.b = configuration.f;
    database.e = false;
    // Keeps the stored flag equal to the value just applied to the open helper.
    database.f = writeAheadLoggingEnabled;
    return (AppDatabase) database;
  }
}
