/*
 * Returns the same constant, non-blank string on every call, so that string passes the blank-name
 * check in AppDatabaseProvider.
 */
package app.di;

import javax.inject.Provider;

public final class DatabaseNameProvider implements Provider {
  public final AppModule module;

  public DatabaseNameProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return "inc-ghar-ghar.db";
  }
}
