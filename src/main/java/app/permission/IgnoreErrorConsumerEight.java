package app.permission;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumerEight implements Consumer {
  public static final IgnoreErrorConsumerEight INSTANCE = new IgnoreErrorConsumerEight();

  /**
   * The error is discarded without logging or any change of state.
   */
  @Override public final void accept(Object object) {
    Throwable throwable = (Throwable) object;
    String tag = BaseActivity.TAG;
  }
}
