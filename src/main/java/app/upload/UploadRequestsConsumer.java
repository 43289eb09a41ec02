/*
 * Runs first after the presenter is built. It stores the loaded audio upload requests, then loads
 * the text answers and hands them to UploadListListener, which starts uploading. A null list ends
 * the chain, so no upload begins.
 */
package app.upload;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.List;

public final class UploadRequestsConsumer implements Consumer {
  public final UploadPresenter presenter;

  public UploadRequestsConsumer(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object object) {
    List list = (List) object;
    if (list != null) {
      presenter.uploadRequests = list;
      presenter.disposables.add(presenter.dataService.getTextAnswersRequests().
          subscribeOn(presenter.schedulers.io()).
          observeOn(presenter.schedulers.ui()).
          subscribe(new UploadListListener(presenter), IgnoreTextAnswerUpdatesErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
  }
}
