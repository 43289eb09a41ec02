package app.permission;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumerNine implements Consumer {
  public static final IgnoreErrorConsumerNine INSTANCE = new IgnoreErrorConsumerNine();

  /**
   * The error is discarded without logging or any change of state.
   */
  @Override public final void accept(Object object) {
    Throwable throwable = (Throwable) object;
    String tag = BaseActivity.TAG;
  }
}
