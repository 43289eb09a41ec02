package app.di;

import javax.inject.Provider;

/**
 * Always returns the same constant preference name string.
 */
public final class PreferenceNameProvider implements Provider {
  public final DatabaseModule module;

  public PreferenceNameProvider(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return "inc-ghar-ghar-pref";
  }
}
