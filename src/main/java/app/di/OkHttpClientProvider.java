package app.di;

import i.e0;

public final class OkHttpClientProvider implements g.a.a {
  public final DatabaseModule module;

  public final g.a.a<i.d_2> cacheProvider;

  public final g.a.a<i.r0.a> loggingProvider;

  public OkHttpClientProvider(
      DatabaseModule module,
      g.a.a<i.d_2> cacheProvider,
      g.a.a<i.r0.a> loggingProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public Object get() {
    i.d_2 cache = cacheProvider.get();
    i.r0.a loggingInterceptor = loggingProvider.get();
    // Only the cache is assigned on the builder; all other settings keep the builder's defaults,
    // and each call builds a new client.
    e0.a builder = new e0.a();
    builder.k = cache;
    return new e0(builder);
  }
}
