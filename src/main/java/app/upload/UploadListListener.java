package app.upload;

import java.util.List;

public final class UploadListListener implements f.a.l.b {
  public final UploadPresenter presenter;

  public UploadListListener(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Stores the text-answer requests and restarts the upload sequence; a null list is ignored.
   */
  @Override public final void a(Object object) {
    List list = (List) object;
    if (list != null) {
      list.size();
      presenter.textAnswersRequests = list;
      presenter.uploadPending();
    }
  }
}
