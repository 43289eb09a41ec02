/*
 * Shared no-op error consumer for loading stored text answers; errors never reach the view.
 */
package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreTextAnswerUpdatesErrorConsumer implements Consumer {
  public static final IgnoreTextAnswerUpdatesErrorConsumer INSTANCE = new IgnoreTextAnswerUpdatesErrorConsumer();

  @Override public final void accept(Object object) {
  }
}
