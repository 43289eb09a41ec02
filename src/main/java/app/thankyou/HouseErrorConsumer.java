package app.thankyou;

/**
 * One shared instance that keeps no state and drops every error.
 */
public final class HouseErrorConsumer implements f.a.l.b {
  public static final HouseErrorConsumer INSTANCE = new HouseErrorConsumer();

  @Override
  public final void a(Object throwable) {
    // Errors are ignored here.
  }
}
