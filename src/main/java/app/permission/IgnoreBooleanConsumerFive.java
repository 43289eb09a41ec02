package app.permission;

import io.reactivex.functions.Consumer;

public final class IgnoreBooleanConsumerFive implements Consumer {
  public static final IgnoreBooleanConsumerFive INSTANCE = new IgnoreBooleanConsumerFive();

  /**
   * The Boolean result is ignored; nothing is logged or stored.
   */
  @Override public final void accept(Object object) {
    Boolean result = (Boolean) object;
    String tag = BaseActivity.TAG;
  }
}
