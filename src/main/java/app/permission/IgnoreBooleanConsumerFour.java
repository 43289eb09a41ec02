package app.permission;

public final class IgnoreBooleanConsumerFour implements f.a.l.b {
  public static final IgnoreBooleanConsumerFour INSTANCE = new IgnoreBooleanConsumerFour();

  /**
   * The Boolean result is discarded and no state changes.
   */
  @Override public final void a(Object object) {
    Boolean result = (Boolean) object;
    String tag = BaseActivity.TAG;
  }
}
