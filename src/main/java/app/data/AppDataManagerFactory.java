package app.data;

import android.content.Context;

import d.d.c.k_2;

import app.data.local.db.LocalDataSource;
import app.data.local.prefs.PreferencesHelper;

import k.b0;

/**
 * Builds a new AppDataManager on every get() and caches nothing. Whether one instance is shared
 * depends on how this factory is wired.
 */
public final class AppDataManagerFactory implements g.a.a {
  public final g.a.a<Context> contextProvider;

  public final g.a.a<LocalDataSource> localSourceProvider;

  public final g.a.a<PreferencesHelper> preferencesProvider;

  public final g.a.a<k_2> schedulerProvider;

  public final g.a.a<b0> retrofitProvider;

  public AppDataManagerFactory(g.a.a<Context> contextProvider,
      g.a.a<LocalDataSource> localSourceProvider, g.a.a<PreferencesHelper> preferencesProvider,
      g.a.a<k_2> schedulerProvider, g.a.a<b0> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.localSourceProvider = localSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Every get() calls all five providers, in constructor argument order, so the providers must
    // match the constructor's parameter order.
    return new AppDataManager(
        contextProvider.get(), localSourceProvider.get(), preferencesProvider.get(), schedulerProvider.get(), retrofitProvider.get());
  }
}
