package app.upload;

public final class TextUploadErrorHandler implements f.a.l.b {
  public final UploadPresenter presenter;

  public TextUploadErrorHandler(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * A failed audio file upload is reported through the view's onError.
   */
  @Override public final void a(Object object) {
    Throwable throwable = (Throwable) object;
    presenter.getView().onError();
  }
}
