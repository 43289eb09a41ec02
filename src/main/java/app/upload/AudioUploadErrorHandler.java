package app.upload;

public final class AudioUploadErrorHandler implements f.a.l.b {
  public final UploadPresenter presenter;

  public AudioUploadErrorHandler(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * A failed text-answer upload is reported through the view's onError.
   */
  @Override public final void a(Object object) {
    Throwable throwable = (Throwable) object;
    presenter.getView().onError();
  }
}
