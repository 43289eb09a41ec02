package app.di;

import app.data.local.db.LocalDataSource;

import java.util.Objects;

/**
 * Passes through the LocalDataSource from the upstream provider, throwing NullPointerException
 * when that provider returns null.
 */
public final class ServiceProvider implements g.a.a {
  public final DatabaseModule module;

  public final g.a.a<LocalDataSource> provider;

  public ServiceProvider(
      DatabaseModule module, g.a.a<LocalDataSource> provider) {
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
