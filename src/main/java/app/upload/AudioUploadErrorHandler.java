package app.upload;

import io.reactivex.functions.Consumer;

public final class AudioUploadErrorHandler implements Consumer {
  public final UploadPresenter presenter;

  public AudioUploadErrorHandler(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * A failed text-answer upload is reported through the view's onError.
   */
  @Override public final void accept(Object object) {
    Throwable throwable = (Throwable) object;
    presenter.getView().onError();
  }
}
