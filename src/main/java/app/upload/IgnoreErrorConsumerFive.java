package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumerFive implements Consumer {
  public static final IgnoreErrorConsumerFive INSTANCE = new IgnoreErrorConsumerFive();

  /**
   * Errors from the final text-answer lookup are dropped, so nothing is reported.
   */
  @Override public final void accept(Object object) {
  }
}
