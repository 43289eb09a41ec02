package app.upload;

import java.util.List;

/**
 * Final step of the upload sequence, after audio, text answers and house visits.
 */
public final class EmptyListCallbackListener implements f.a.l.b {
  public final UploadPresenter presenter;

  public EmptyListCallbackListener(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void a(Object object) {
    List list = (List) object;
    if (list != null) {
      list.size();
      // reached when no uploads remain
      presenter.getView().onError();
    }
  }
}
