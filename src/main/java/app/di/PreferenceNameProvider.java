/*
 * Returns the same constant string on each call and never reads the module it holds.
 */
package app.di;

import javax.inject.Provider;

public final class PreferenceNameProvider implements Provider {
  public final AppModule module;

  public PreferenceNameProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return "inc-ghar-ghar-pref";
  }
}
