package app.upload;

public final class IgnoreErrorConsumerFour implements f.a.l.b {
  public static final IgnoreErrorConsumerFour INSTANCE = new IgnoreErrorConsumerFour();

  /**
   * Errors loading text-answer updates after caching upload requests are dropped.
   */
  @Override public final void a(Object object) {
    Throwable throwable = (Throwable) object;
    int count = UploadPresenter.ZERO_COUNT;
  }
}
