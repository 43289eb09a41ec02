/*
 * Passes on the LocalDataSource from the injected provider unchanged, and throws
 * NullPointerException with the given message when that provider returns null instead of an
 * instance.
 */
package app.di;

import app.data.dao.LocalDataSource;

import java.util.Objects;

import javax.inject.Provider;

public final class LocalDataSourceProvider implements Provider {
  public final AppModule module;

  public final Provider<LocalDataSource> provider;

  public LocalDataSourceProvider(
      AppModule module, Provider<LocalDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    LocalDataSource localDataSource = provider.get();
    return Objects.requireNonNull(
        localDataSource,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
