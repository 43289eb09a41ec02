package app.storage;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides {@link AppPreferences} instances built from the given context and preferences name providers.
 */
public final class AppPreferencesFactory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<String> prefsNameProvider;

  public AppPreferencesFactory(Provider<Context> contextProvider,
      Provider<String> prefsNameProvider) {
    this.contextProvider = contextProvider;
    this.prefsNameProvider = prefsNameProvider;
  }

  /**
   * Reads both providers again and builds a new AppPreferences on every call. Nothing is cached
   * here.
   */
  @Override
  public Object get() {
    return new AppPreferences(contextProvider.get(), prefsNameProvider.get());
  }
}
