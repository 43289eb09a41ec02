package app.thankyou;

/**
 * One shared instance that keeps no state and drops every error.
 */
public final class GenericErrorConsumer implements f.a.l.b {
  public static final GenericErrorConsumer INSTANCE = new GenericErrorConsumer();

  @Override
  public final void a(Object throwable) {
    // Errors are ignored here.
  }
}
