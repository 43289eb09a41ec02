package app.thankyou;

import io.reactivex.functions.Consumer;

/**
 * One shared instance that keeps no state and drops every value.
 */
public final class ReadyBooleanConsumer implements Consumer {
  public static final ReadyBooleanConsumer INSTANCE = new ReadyBooleanConsumer();

  @Override
  public final void accept(Object isReady) {
    // Result is ignored here.
  }
}
