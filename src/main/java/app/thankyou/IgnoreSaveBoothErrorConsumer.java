/*
 * Rx error handler that discards the throwable of a failed booth save, shared as INSTANCE.
 */
package app.thankyou;

import io.reactivex.functions.Consumer;

public final class IgnoreSaveBoothErrorConsumer implements Consumer {
  public static final IgnoreSaveBoothErrorConsumer INSTANCE = new IgnoreSaveBoothErrorConsumer();

  @Override
  public final void accept(Object throwable) {
    // Errors are ignored here.
  }
}
