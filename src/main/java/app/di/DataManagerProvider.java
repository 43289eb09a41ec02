/*
 * Passes on the AppDataManager from the injected provider unchanged, and throws
 * NullPointerException with the given message if that provider returns null.
 */
package app.di;

import app.data.AppDataManager;

import java.util.Objects;

import javax.inject.Provider;

public final class DataManagerProvider implements Provider {
  public final AppModule module;

  public final Provider<AppDataManager> provider;

  public DataManagerProvider(
      AppModule module, Provider<AppDataManager> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    AppDataManager dataManager = provider.get();
    return Objects.requireNonNull(
        dataManager,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
