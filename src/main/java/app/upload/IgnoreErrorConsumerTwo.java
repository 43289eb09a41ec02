package app.upload;

public final class IgnoreErrorConsumerTwo implements f.a.l.b {
  public static final IgnoreErrorConsumerTwo INSTANCE = new IgnoreErrorConsumerTwo();

  /**
   * Errors from saving the finished audio upload request are dropped.
   */
  @Override public final void a(Object object) {
    Throwable throwable = (Throwable) object;
    int count = UploadPresenter.ZERO_COUNT;
  }
}
