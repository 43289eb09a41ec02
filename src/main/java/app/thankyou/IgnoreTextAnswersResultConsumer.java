/*
 * Rx consumer that discards the value of the text-answer save; one stateless object is shared as
 * INSTANCE.
 */
package app.thankyou;

import io.reactivex.functions.Consumer;

public final class IgnoreTextAnswersResultConsumer implements Consumer {
  public static final IgnoreTextAnswersResultConsumer INSTANCE = new IgnoreTextAnswersResultConsumer();

  @Override
  public final void accept(Object isSaved) {
    // Result is ignored here.
  }
}
