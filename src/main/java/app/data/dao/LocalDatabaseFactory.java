/*
 * Provider that builds a new LocalDatabaseImpl on every get(), wrapping whatever AppDatabase the
 * injected provider supplies at that moment.
 */
package app.data.dao;

import com.lorvavo.doortodoor.data.local.db.AppDatabase;

import javax.inject.Provider;

public final class LocalDatabaseFactory implements Provider {
  public final Provider<AppDatabase> databaseProvider;

  public LocalDatabaseFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    return new LocalDatabaseImpl(databaseProvider.get());
  }
}
