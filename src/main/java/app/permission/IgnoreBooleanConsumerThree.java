package app.permission;

public final class IgnoreBooleanConsumerThree implements f.a.l.b {
  public static final IgnoreBooleanConsumerThree INSTANCE = new IgnoreBooleanConsumerThree();

  /**
   * The Boolean result is read and discarded; nothing is changed.
   */
  @Override public final void a(Object object) {
    Boolean result = (Boolean) object;
    String tag = BaseActivity.TAG;
  }
}
