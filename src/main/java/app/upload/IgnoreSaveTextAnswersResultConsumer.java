package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreSaveTextAnswersResultConsumer implements Consumer {
  public static final IgnoreSaveTextAnswersResultConsumer INSTANCE = new IgnoreSaveTextAnswersResultConsumer();

  /**
   * The result of saving the sent text answers is not used.
   */
  @Override public final void accept(Object object) {
  }
}
