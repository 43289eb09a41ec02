package app.thankyou;

import io.reactivex.functions.Consumer;

/**
 * One shared instance that keeps no state and drops every value.
 */
public final class SilentBooleanConsumer implements Consumer {
  public static final SilentBooleanConsumer INSTANCE = new SilentBooleanConsumer();

  @Override
  public final void accept(Object isSaved) {
    // Result is ignored here.
  }
}
