package app.di;

import android.app.Application;

public final class CacheProvider implements g.a.a {
  public final DatabaseModule module;

  public final g.a.a<Application> applicationProvider;

  public CacheProvider(
      DatabaseModule module, g.a.a<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Needs a non-null Application; its cache directory is read at call time. 10485760 = 10 × 1024
    // × 1024 bytes.
    Application application = applicationProvider.get();
    // 10 MB cache in the application's cache directory.
    return new i.d_2(application.getCacheDir(), 10485760);
  }
}
