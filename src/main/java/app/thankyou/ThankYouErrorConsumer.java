package app.thankyou;

/**
 * One shared instance that keeps no state and drops every error.
 */
public final class ThankYouErrorConsumer implements f.a.l.b {
  public static final ThankYouErrorConsumer INSTANCE = new ThankYouErrorConsumer();

  @Override
  public final void a(Object throwable) {
    // Errors are ignored here.
  }
}
