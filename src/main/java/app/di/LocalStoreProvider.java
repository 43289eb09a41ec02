package app.di;

import app.data.local.prefs.PreferencesHelper;

import java.util.Objects;

/**
 * Passes through the PreferencesHelper from the upstream provider, throwing NullPointerException
 * when that provider returns null instead of returning it.
 */
public final class LocalStoreProvider implements g.a.a {
  public final DatabaseModule module;

  public final g.a.a<PreferencesHelper> provider;

  public LocalStoreProvider(
      DatabaseModule module, g.a.a<PreferencesHelper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    PreferencesHelper preferencesHelper = provider.get();
    return Objects.requireNonNull(
        preferencesHelper,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
