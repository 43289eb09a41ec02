package app.upload;

public final class UploadErrorHandler implements f.a.l.b {
  public final UploadPresenter presenter;

  public UploadErrorHandler(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * A failed house-visit upload is reported through the view's onError.
   */
  @Override public final void a(Object object) {
    Throwable throwable = (Throwable) object;
    presenter.getView().onError();
  }
}
