package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {
  public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

  /**
   * Errors from saving the sent text answers are dropped.
   */
  @Override public final void accept(Object object) {
  }
}
