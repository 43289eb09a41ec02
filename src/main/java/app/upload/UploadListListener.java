/*
 * Last loading step: puts the text-answer list into the presenter, which already holds the audio
 * requests, and then starts uploading.
 */
package app.upload;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class UploadListListener implements Consumer {
  public final UploadPresenter presenter;

  public UploadListListener(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object object) {
    List list = (List) object;
    if (list != null) {
      presenter.textAnswersRequests = list;
      presenter.uploadPending();
    }
  }
}
