package app.permission;

public final class IgnoreBooleanConsumerSix implements f.a.l.b {
  public static final IgnoreBooleanConsumerSix INSTANCE = new IgnoreBooleanConsumerSix();

  /**
   * The Boolean result is ignored; nothing is logged or stored.
   */
  @Override public final void a(Object object) {
    Boolean result = (Boolean) object;
    String tag = BaseActivity.TAG;
  }
}
