package app.permission;

public final class IgnoreErrorConsumerEight implements f.a.l.b {
  public static final IgnoreErrorConsumerEight INSTANCE = new IgnoreErrorConsumerEight();

  /**
   * The error is discarded without logging or any change of state.
   */
  @Override public final void a(Object object) {
    Throwable throwable = (Throwable) object;
    String tag = BaseActivity.TAG;
  }
}
