/*
 * Supplies the application as the Context. When the application provider yields null, it throws
 * NullPointerException with the given message instead of passing null on.
 */
package app.di;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextProvider implements Provider {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public ContextProvider(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Application application = applicationProvider.get();
    return Objects.requireNonNull(
        application,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
