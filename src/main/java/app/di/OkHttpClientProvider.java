/*
 * Builds the OkHttp client with the injected response cache attached, so cacheable responses can
 * be served from disk.
 */
package app.di;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class OkHttpClientProvider implements Provider {
  public final AppModule module;

  public final Provider<Cache> cacheProvider;

  public final Provider<HttpLoggingInterceptor> loggingProvider;

  public OkHttpClientProvider(
      AppModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public Object get() {
    Cache cache = cacheProvider.get();
    HttpLoggingInterceptor loggingInterceptor = loggingProvider.get();
    // Every call returns a new client. Apart from the cache, all settings are the
    // OkHttpClient.Builder defaults, including its timeouts and connection pool.
    return new OkHttpClient.Builder().cache(cache).build();
  }
}
