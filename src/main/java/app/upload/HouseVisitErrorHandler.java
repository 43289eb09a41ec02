/*
 * Reports a failed house-visit call to the view as an error; with no success callback, the upload
 * chain stops there.
 */
package app.upload;

import io.reactivex.functions.Consumer;

public final class HouseVisitErrorHandler implements Consumer {
  public final UploadPresenter presenter;

  public HouseVisitErrorHandler(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object object) {
    presenter.getView().onError();
  }
}
