/*
 * Rx consumer for a finished booth save: if ThankYouPresenter has a router, which must be a
 * HouseListActivity, the booth from construction goes to that activity and its presenter; the
 * emitted value is ignored.
 */
package app.thankyou;

import io.reactivex.functions.Consumer;

import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.ui.house.HouseListActivity;

public final class BoothSelectConsumer implements Consumer {
  public final Booth booth;

  @Override
  public final void accept(Object saved) {
    ThankYouPresenter.ThankYouRouter router = ThankYouPresenter.router;
    if (router != null) {
      HouseListActivity activity = (HouseListActivity) router;
      // booth is set first, so it already matches when setBooth starts.
      activity.booth = booth;
      activity.presenter.setBooth(booth);
    }
  }

  public BoothSelectConsumer(Booth booth) {
    this.booth = booth;
  }
}
