package app.upload;

import io.reactivex.functions.Consumer;

public final class UploadErrorHandler implements Consumer {
  public final UploadPresenter presenter;

  public UploadErrorHandler(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * A failed house-visit upload is reported through the view's onError.
   */
  @Override public final void accept(Object object) {
    Throwable throwable = (Throwable) object;
    presenter.getView().onError();
  }
}
