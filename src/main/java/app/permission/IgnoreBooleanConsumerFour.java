package app.permission;

import io.reactivex.functions.Consumer;

public final class IgnoreBooleanConsumerFour implements Consumer {
  public static final IgnoreBooleanConsumerFour INSTANCE = new IgnoreBooleanConsumerFour();

  /**
   * The Boolean result is discarded and no state changes.
   */
  @Override public final void accept(Object object) {
    Boolean result = (Boolean) object;
    String tag = BaseActivity.TAG;
  }
}
