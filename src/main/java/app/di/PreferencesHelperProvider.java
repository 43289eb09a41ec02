/*
 * Passes on the PreferencesHelper from the injected provider unchanged, and throws
 * NullPointerException with the given message when that provider returns null instead of an
 * instance.
 */
package app.di;

import app.storage.PreferencesHelper;

import java.util.Objects;

import javax.inject.Provider;

public final class PreferencesHelperProvider implements Provider {
  public final AppModule module;

  public final Provider<PreferencesHelper> provider;

  public PreferencesHelperProvider(
      AppModule module, Provider<PreferencesHelper> provider) {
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
