package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumerFour implements Consumer {
  public static final IgnoreErrorConsumerFour INSTANCE = new IgnoreErrorConsumerFour();

  /**
   * Errors loading text-answer updates after caching upload requests are dropped.
   */
  @Override public final void accept(Object object) {
  }
}
