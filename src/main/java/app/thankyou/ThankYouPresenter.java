package app.thankyou;

import app.data.DataManager;
import app.permission.BaseViewModel;

import app.util2.rx.SchedulerProvider;

public class ThankYouPresenter extends BaseViewModel<ThankYouView> {
  /**
   * Static, so all presenters share one router. BoothSelectConsumer reads it and does nothing
   * while it is null.
   */
  public static ThankYouRouter router;
  /**
   * Field initialisers run after super(...) returns, so they see what BaseViewModel's constructor
   * stored in dataService. Each label is read once here.
   */
  public final c.i.l<String> previousPageLabel =
      new c.i.l<>(dataService.getLocalizedStrings().get("previousPage"));
  public final c.i.l<String> clickForHousesLabel =
      new c.i.l<>(dataService.getLocalizedStrings().get("clickForListOfHouses"));
  public final c.i.l<String> thankYouLabel =
      new c.i.l<>(dataService.getLocalizedStrings().get("thankYou"));
  public final c.i.l<String> congressMessageLabel =
      new c.i.l<>(dataService.getLocalizedStrings().get("congressMessage"));
  public final c.i.l<String> pointsLabel =
      new c.i.l<>(dataService.getLocalizedStrings().get("points"));

  /**
   * Has no methods. BoothSelectConsumer casts it to HouseListActivity.
   */
  public interface ThankYouRouter {

  }

  public ThankYouPresenter(DataManager dataService, SchedulerProvider schedulerProvider) {
    super(dataService, schedulerProvider);
    // Every construction raises the stored launch count by one, for example 4 becomes 5.
    int launchCount = this.dataService.getLaunchCount() + 1;
    this.dataService.setLaunchCount(launchCount);
  }
}
