package app.upload;

public final class IgnoreErrorConsumer implements f.a.l.b {
  public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

  /**
   * Errors from saving the sent text answers are dropped.
   */
  @Override public final void a(Object object) {
    Throwable throwable = (Throwable) object;
    int count = UploadPresenter.ZERO_COUNT;
  }
}
