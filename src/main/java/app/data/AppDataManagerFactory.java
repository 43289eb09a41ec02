/*
 * Builds an AppDataManager on demand from five injected Providers, one for each constructor
 * argument and in the same order. Each field holds a Provider rather than a value, so nothing is
 * resolved until get() runs.
 */
package app.data;

import android.content.Context;

import com.google.gson.Gson;

import app.data.dao.LocalDataSource;
import app.storage.PreferencesHelper;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class AppDataManagerFactory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<LocalDataSource> localSourceProvider;

  public final Provider<PreferencesHelper> preferencesProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Retrofit> retrofitProvider;

  public AppDataManagerFactory(Provider<Context> contextProvider,
      Provider<LocalDataSource> localSourceProvider, Provider<PreferencesHelper> preferencesProvider,
      Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.localSourceProvider = localSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call resolves all five providers and constructs a new AppDataManager, so this factory
   * does not cache an instance. Because Provider is used as a raw type, the result comes back as
   * Object and callers must cast it.
   */
  @Override
  public Object get() {
    return new AppDataManager(
        contextProvider.get(), localSourceProvider.get(), preferencesProvider.get(), gsonProvider.get(), retrofitProvider.get());
  }
}
