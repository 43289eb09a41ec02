package app.upload;

import com.lorvavo.doortodoor.data.model.api.housevisited.HouseVisitedResponse;

public final class HouseVisitedSuccessListener implements f.a.l.b {
  public final UploadPresenter presenter;

  public HouseVisitedSuccessListener(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Each confirmed house visit lowers the remaining count and continues with the next upload.
   */
  @Override public final void a(Object object) {
    HouseVisitedResponse response = (HouseVisitedResponse) object;
    presenter.onHouseVisited();
  }
}
