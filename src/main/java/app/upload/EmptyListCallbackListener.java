/*
 * Receives the reloaded text-answer list at the end of an upload run and calls the view's onError
 * for any non-null list, whatever its size.
 */
package app.upload;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class EmptyListCallbackListener implements Consumer {
  public final UploadPresenter presenter;

  public EmptyListCallbackListener(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object object) {
    List list = (List) object;
    if (list != null) {
      // reached when no uploads remain
      presenter.getView().onError();
    }
  }
}
