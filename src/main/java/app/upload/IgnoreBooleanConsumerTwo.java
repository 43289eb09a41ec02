package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreBooleanConsumerTwo implements Consumer {
  public static final IgnoreBooleanConsumerTwo INSTANCE = new IgnoreBooleanConsumerTwo();

  /**
   * The result of saving the finished upload request is not used.
   */
  @Override public final void accept(Object object) {
  }
}
