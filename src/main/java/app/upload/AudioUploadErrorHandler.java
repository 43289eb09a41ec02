/*
 * Reports any failed audio file upload to the presenter's view as an error; the error value itself
 * is ignored.
 */
package app.upload;

import io.reactivex.functions.Consumer;

public final class AudioUploadErrorHandler implements Consumer {
  public final UploadPresenter presenter;

  public AudioUploadErrorHandler(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object object) {
    presenter.getView().onError();
  }
}
