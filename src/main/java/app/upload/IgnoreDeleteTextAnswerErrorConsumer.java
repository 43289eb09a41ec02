package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreDeleteTextAnswerErrorConsumer implements Consumer {
  public static final IgnoreDeleteTextAnswerErrorConsumer INSTANCE = new IgnoreDeleteTextAnswerErrorConsumer();

  /**
   * Errors from deleting the sent text answers from the store are dropped.
   */
  @Override public final void accept(Object object) {
  }
}
