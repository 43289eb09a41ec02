/*
 * Creates the OkHttp response cache in the cache directory of the application taken from the
 * injected provider. Each call builds a new Cache object on that same directory.
 */
package app.di;

import android.app.Application;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CacheProvider implements Provider {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public CacheProvider(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Application application = applicationProvider.get();
    // 10 MB cache in the application's cache directory.
    return new Cache(application.getCacheDir(), 10485760);
  }
}
