package app.thankyou;

import io.reactivex.functions.Consumer;

/**
 * One shared instance that keeps no state and drops every error.
 */
public final class ThankYouErrorConsumer implements Consumer {
  public static final ThankYouErrorConsumer INSTANCE = new ThankYouErrorConsumer();

  @Override
  public final void accept(Object throwable) {
    // Errors are ignored here.
  }
}
