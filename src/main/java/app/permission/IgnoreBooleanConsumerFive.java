package app.permission;

public final class IgnoreBooleanConsumerFive implements f.a.l.b {
  public static final IgnoreBooleanConsumerFive INSTANCE = new IgnoreBooleanConsumerFive();

  /**
   * The Boolean result is ignored; nothing is logged or stored.
   */
  @Override public final void a(Object object) {
    Boolean result = (Boolean) object;
    String tag = BaseActivity.TAG;
  }
}
