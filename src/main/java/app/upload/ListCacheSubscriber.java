package app.upload;

import java.util.List;

public final class ListCacheSubscriber implements f.a.l.b {
  public final UploadPresenter presenter;

  public ListCacheSubscriber(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Caches the audio upload requests, then loads text-answer updates off the ui thread; a null
   * list starts nothing.
   */
  @Override public final void a(Object object) {
    List list = (List) object;
    if (list != null) {
      presenter.uploadRequests = list;
      presenter.disposables.c(presenter.dataService.getTextAnswerUpdates().
          h(presenter.schedulers.io()).
          d(presenter.schedulers.ui()).
          f(new UploadListListener(presenter), IgnoreErrorConsumerFour.INSTANCE, f.a.m.b.a.b, f.a.m.b.a.c));
    }
  }
}
