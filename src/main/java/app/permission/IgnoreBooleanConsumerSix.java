package app.permission;

import io.reactivex.functions.Consumer;

public final class IgnoreBooleanConsumerSix implements Consumer {
  public static final IgnoreBooleanConsumerSix INSTANCE = new IgnoreBooleanConsumerSix();

  /**
   * The Boolean result is ignored; nothing is logged or stored.
   */
  @Override public final void accept(Object object) {
    Boolean result = (Boolean) object;
    String tag = BaseActivity.TAG;
  }
}
