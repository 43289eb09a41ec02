/*
 * Creates a new HTTP logging interceptor on each call. Its level is set to NONE, so it writes out
 * no request or response data.
 */
package app.di;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements Provider {
  public final AppModule module;

  public LoggingInterceptorProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    return interceptor;
  }
}
