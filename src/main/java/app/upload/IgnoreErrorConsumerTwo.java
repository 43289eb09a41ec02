package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumerTwo implements Consumer {
  public static final IgnoreErrorConsumerTwo INSTANCE = new IgnoreErrorConsumerTwo();

  /**
   * Errors from saving the finished audio upload request are dropped.
   */
  @Override public final void accept(Object object) {
  }
}
