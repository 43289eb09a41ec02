package app.storage;

import android.content.Context;

/**
 * Provides {@link AppPreferences} instances built from the given context and preferences name providers.
 */
public final class AppPreferencesFactory implements g.a.a {
  public final g.a.a<Context> contextProvider;

  public final g.a.a<String> prefsNameProvider;

  public AppPreferencesFactory(g.a.a<Context> contextProvider,
      g.a.a<String> prefsNameProvider) {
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
