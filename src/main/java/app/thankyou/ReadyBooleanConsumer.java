package app.thankyou;

/**
 * One shared instance that keeps no state and drops every value.
 */
public final class ReadyBooleanConsumer implements f.a.l.b {
  public static final ReadyBooleanConsumer INSTANCE = new ReadyBooleanConsumer();

  @Override
  public final void a(Object isReady) {
    // Result is ignored here.
  }
}
