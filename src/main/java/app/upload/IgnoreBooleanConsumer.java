package app.upload;

public final class IgnoreBooleanConsumer implements f.a.l.b {
  public static final IgnoreBooleanConsumer INSTANCE = new IgnoreBooleanConsumer();

  /**
   * The result of saving the sent text answers is not used.
   */
  @Override public final void a(Object object) {
    Boolean result = (Boolean) object;
    int count = UploadPresenter.ZERO_COUNT;
  }
}
