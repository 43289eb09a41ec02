package app.permission;

public final class IgnoreErrorConsumerSeven implements f.a.l.b {
  public static final IgnoreErrorConsumerSeven INSTANCE = new IgnoreErrorConsumerSeven();

  /**
   * The error is discarded without logging or any change of state.
   */
  @Override public final void a(Object object) {
    Throwable throwable = (Throwable) object;
    String tag = BaseActivity.TAG;
  }
}
