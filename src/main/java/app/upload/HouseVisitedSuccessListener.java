/*
 * On a successful house-visit call, lets the presenter decrement its remaining visits and continue
 * with the next step.
 */
package app.upload;

import io.reactivex.functions.Consumer;

public final class HouseVisitedSuccessListener implements Consumer {
  public final UploadPresenter presenter;

  public HouseVisitedSuccessListener(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object object) {
    presenter.onHouseVisited();
  }
}
