package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreSaveTextAnswersErrorConsumer implements Consumer {
  public static final IgnoreSaveTextAnswersErrorConsumer INSTANCE = new IgnoreSaveTextAnswersErrorConsumer();

  /**
   * Errors from saving the sent text answers are dropped.
   */
  @Override public final void accept(Object object) {
  }
}
