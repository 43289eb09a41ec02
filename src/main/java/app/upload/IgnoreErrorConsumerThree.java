package app.upload;

public final class IgnoreErrorConsumerThree implements f.a.l.b {
  public static final IgnoreErrorConsumerThree INSTANCE = new IgnoreErrorConsumerThree();

  /**
   * Errors loading stored upload requests are dropped, leaving the cached list unchanged.
   */
  @Override public final void a(Object object) {
    Throwable throwable = (Throwable) object;
    int count = UploadPresenter.ZERO_COUNT;
  }
}
