package app.thankyou;

import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.ui.house.HouseListActivity;

/**
 * Ignores the value. When a router is set, it shows the houses for this booth.
 */
public final class BoothSelectConsumer implements f.a.l.b {
  public final Booth booth;

  @Override
  public final void a(Object isSavd) {
    ThankYouPresenter.ThankYouRouter router = ThankYouPresenter.router;
    if (router != null) {
      // The router must be a HouseListActivity, otherwise this cast throws.
      HouseListActivity activity = (HouseListActivity) router;
      // selectedBooth is set first, so it already matches when loadHouses starts.
      activity.selectedBooth = booth;
      activity.presenter.loadHouses(booth);
    }
  }

  public BoothSelectConsumer(Booth booth) {
    this.booth = booth;
  }
}
