package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreBooleanConsumer implements Consumer {
  public static final IgnoreBooleanConsumer INSTANCE = new IgnoreBooleanConsumer();

  /**
   * The result of saving the sent text answers is not used.
   */
  @Override public final void accept(Object object) {
  }
}
