package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumerThree implements Consumer {
  public static final IgnoreErrorConsumerThree INSTANCE = new IgnoreErrorConsumerThree();

  /**
   * Errors loading stored upload requests are dropped, leaving the cached list unchanged.
   */
  @Override public final void accept(Object object) {
  }
}
