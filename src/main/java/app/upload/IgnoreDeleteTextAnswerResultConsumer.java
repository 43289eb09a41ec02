package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreDeleteTextAnswerResultConsumer implements Consumer {
  public static final IgnoreDeleteTextAnswerResultConsumer INSTANCE = new IgnoreDeleteTextAnswerResultConsumer();

  /**
   * The result of deleting the sent text answers from the store is not used.
   */
  @Override public final void accept(Object object) {
  }
}
