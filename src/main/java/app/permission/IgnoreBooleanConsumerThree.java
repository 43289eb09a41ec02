package app.permission;

import io.reactivex.functions.Consumer;

public final class IgnoreBooleanConsumerThree implements Consumer {
  public static final IgnoreBooleanConsumerThree INSTANCE = new IgnoreBooleanConsumerThree();

  /**
   * The Boolean result is read and discarded; nothing is changed.
   */
  @Override public final void accept(Object object) {
    Boolean result = (Boolean) object;
    String tag = BaseActivity.TAG;
  }
}
