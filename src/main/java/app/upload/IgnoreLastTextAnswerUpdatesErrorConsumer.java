/*
 * Shared no-op error consumer for the final text-answer reload, so a failure there ends silently.
 */
package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreLastTextAnswerUpdatesErrorConsumer implements Consumer {
  public static final IgnoreLastTextAnswerUpdatesErrorConsumer INSTANCE = new IgnoreLastTextAnswerUpdatesErrorConsumer();

  @Override public final void accept(Object object) {
  }
}
