package app.thankyou;

import io.reactivex.functions.Consumer;

/**
 * One shared instance that keeps no state and drops every error.
 */
public final class GenericErrorConsumer implements Consumer {
  public static final GenericErrorConsumer INSTANCE = new GenericErrorConsumer();

  @Override
  public final void accept(Object throwable) {
    // Errors are ignored here.
  }
}
