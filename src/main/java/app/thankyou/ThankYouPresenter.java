/*
 * View model behind the thank-you screen. Its five label fields copy texts from the data manager's
 * multilingual data once, when the object is built. Java runs these initializers right after the
 * super(...) call and before the constructor body, so a later change to that data does not reach
 * existing labels.
 */
package app.thankyou;

import app.data.DataManager;
import app.permission.BaseViewModel;

import app.util2.rx.SchedulerProvider;

import androidx.databinding.ObservableField;

public class ThankYouPresenter extends BaseViewModel<ThankYouView> {
  /**
   * Static, so every instance shares one router; BoothSelectConsumer reads it and casts it to
   * HouseListActivity.
   */
  public static ThankYouRouter router;
  public final ObservableField<String> previousPageLabel =
      new ObservableField<>(dataService.getMultilingualData().get("previousPage"));
  public final ObservableField<String> clickForHousesLabel =
      new ObservableField<>(dataService.getMultilingualData().get("clickForListOfHouses"));
  public final ObservableField<String> thankYouLabel =
      new ObservableField<>(dataService.getMultilingualData().get("thankYou"));
  public final ObservableField<String> congressMessageLabel =
      new ObservableField<>(dataService.getMultilingualData().get("congressMessage"));
  public final ObservableField<String> pointsLabel =
      new ObservableField<>(dataService.getMultilingualData().get("points"));

  public interface ThankYouRouter {

  }

  public ThankYouPresenter(DataManager dataService, SchedulerProvider schedulerProvider) {
    super(dataService, schedulerProvider);
    // Every construction raises the stored count of visited houses by one, for example 4 becomes 5.
    int visitedHouses = this.dataService.getVisitedHouses() + 1;
    this.dataService.setVisitedHouses(visitedHouses);
  }
}
