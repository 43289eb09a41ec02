package app.di;

public final class LoggingInterceptorProvider implements g.a.a {
  public final DatabaseModule module;

  public LoggingInterceptorProvider(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Returns a new interceptor with its level field set to NONE.
    i.r0.a interceptor = new i.r0.a();
    i.r0.a.a_2 level = i.r0.a.a_2.NONE;
    interceptor.b_3 = level;
    return interceptor;
  }
}
