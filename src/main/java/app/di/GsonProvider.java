package app.di;

/**
 * Builds a new instance on every call from a freshly configured builder.
 */
public final class GsonProvider implements g.a.a {
  public final DatabaseModule module;

  public GsonProvider(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    d.d.c.l builder = new d.d.c.l();
    builder.a = builder.a.g();
    return builder.a();
  }
}
