package app.data.dao;

import com.lorvavo.doortodoor.data.local.db.AppDatabase;

/**
 * Every get() builds a new LocalDatabaseImpl around whatever database the provider returns.
 */
public final class LocalDatabaseFactory implements g.a.a {
  public final g.a.a<AppDatabase> databaseProvider;

  public LocalDatabaseFactory(g.a.a<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    return new LocalDatabaseImpl(databaseProvider.get());
  }
}
