/*
 * Rx error handler that drops the throwable of a failed text-answer save, shared as INSTANCE.
 */
package app.thankyou;

import io.reactivex.functions.Consumer;

public final class IgnoreTextAnswersErrorConsumer implements Consumer {
  public static final IgnoreTextAnswersErrorConsumer INSTANCE = new IgnoreTextAnswersErrorConsumer();

  @Override
  public final void accept(Object throwable) {
    // Errors are ignored here.
  }
}
