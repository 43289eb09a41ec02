package app.thankyou;

/**
 * One shared instance that keeps no state and drops every value.
 */
public final class SilentBooleanConsumer implements f.a.l.b {
  public static final SilentBooleanConsumer INSTANCE = new SilentBooleanConsumer();

  @Override
  public final void a(Object isSaved) {
    // Result is ignored here.
  }
}
