/*
 * Reports a failed text-answer upload to the view; nothing removes the head request, so it stays
 * queued.
 */
package app.upload;

import io.reactivex.functions.Consumer;

public final class TextUploadErrorHandler implements Consumer {
  public final UploadPresenter presenter;

  public TextUploadErrorHandler(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object object) {
    presenter.getView().onError();
  }
}
