package app.upload;

public final class IgnoreErrorConsumerFive implements f.a.l.b {
  public static final IgnoreErrorConsumerFive INSTANCE = new IgnoreErrorConsumerFive();

  /**
   * Errors from the final text-answer lookup are dropped, so nothing is reported.
   */
  @Override public final void a(Object object) {
    Throwable throwable = (Throwable) object;
    int count = UploadPresenter.ZERO_COUNT;
  }
}
