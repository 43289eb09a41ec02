package app.upload;

public final class IgnoreBooleanConsumerTwo implements f.a.l.b {
  public static final IgnoreBooleanConsumerTwo INSTANCE = new IgnoreBooleanConsumerTwo();

  /**
   * The result of saving the finished upload request is not used.
   */
  @Override public final void a(Object object) {
    Boolean result = (Boolean) object;
    int count = UploadPresenter.ZERO_COUNT;
  }
}
