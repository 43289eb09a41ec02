package app.thankyou;

import io.reactivex.functions.Consumer;

/**
 * One shared instance that keeps no state and drops every error.
 */
public final class HouseErrorConsumer implements Consumer {
  public static final HouseErrorConsumer INSTANCE = new HouseErrorConsumer();

  @Override
  public final void accept(Object throwable) {
    // Errors are ignored here.
  }
}
