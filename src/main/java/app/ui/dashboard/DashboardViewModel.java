/*
 * Holds the dashboard's bindable state and starts its background loads. The constructor clears the
 * selected booth, fills labels from cached multilingual strings and stored user data, then
 * subscribes to the leaderboard, any pending location coordinates and fresh multilingual data;
 * fetchUserPoints adds one more request. Each subscription runs on the io scheduler, delivers on
 * the ui scheduler and is added to the disposables inherited from BaseViewModel. Several callback
 * classes in this package receive this view model and call onLoadFinished, whose shared counter
 * hides loading after seven finished loads.
 */
package app.ui.dashboard;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.booth.SelectedBoothHolder;
import app.util2.PreferenceStore;
import app.util2.rx.SchedulerProvider;

import com.lorvavo.doortodoor.data.model.api.locationtracking.LocationTrackingRequest;
import com.lorvavo.doortodoor.data.model.api.multilingual.MultilingualRequest;
import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsRequest;
import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.internal.functions.Functions;

public class DashboardViewModel extends BaseViewModel<LeaderboardActions> {

    public final ObservableList<LeaderboardItem> leaderboardItems = new ObservableArrayList<>();

    public static final int initialCount = 0;
    /**
     * Counts finished loads for onLoadFinished; it starts at zero and is never decremented.
     */
    public int finishedLoads = 0;

    public final ObservableField<String> userPoints;
    public final ObservableField<String> points;
    public final ObservableField<String> boothInfo;
    public final ObservableField<String> workerName;
    public final ObservableField<String> acName;
    public final ObservableBoolean hasAcName;
    public final MutableLiveData<List<LeaderboardItem>> leaderboard;
    public DashboardViewModel(DataManager dataService, SchedulerProvider schedulers, Context context) {
        super(dataService, schedulers, context);
        this.finishedLoads = initialCount;
        // in order to make sure when visitor comes in dashboard, selected booth holder should be null
        SelectedBoothHolder.getInstance().booth = null;
        // A missing key yields an empty string instead of null; the cast assumes the stored value
        // is a String.
        String points =  dataService.getMultilingualData().get("points") != null ? (String) dataService.getMultilingualData().get("points") : "";
        this.points = new ObservableField<>(points);

        String boothInfo = dataService.getMultilingualData().get("clickForBoothInfo") != null ? (String) dataService.getMultilingualData().get("clickForBoothInfo") : "";
        this.boothInfo = new ObservableField<>(boothInfo);

        String workerName = dataService.getMultilingualData().get("worker") != null ? (String) dataService.getMultilingualData().get("worker") : "";
        dataService.getUser();
        // Labels longer than 15 characters are cut to 15 plus an ellipsis, so a 20-character label
        // shows as 18 characters.
        if (workerName.length() >15){
            dataService.getUser();
            workerName = workerName.substring(0,15)+"...";
        }else{
            dataService.getUser();
        }
        this.workerName = new ObservableField<>(workerName);

        String acName = dataService.getAcName() == null? "":dataService.getAcName();
        // The same cut at 25 characters: a 30-character AC name shows as 28 characters, the last
        // three being dots.
        if (acName.length() > 25) {
            acName = acName.substring(0, 25) + "...";
        }
        this.acName = new ObservableField<>(acName);

        // This checks the untruncated stored name, so a long name shown with an ellipsis still
        // counts as present.
        this.hasAcName = new ObservableBoolean(dataService.getAcName() == null || dataService.getAcName().length() <= 2 ? false : true);
        // Points show as an empty string when no points object is stored or it holds no value.
        String userPoints = dataService.getUserPoints() == null || dataService.getUserPoints().getUserPoints() == null ? "" : ("" + dataService.getUserPoints().getUserPoints());
        this.userPoints = new ObservableField<>(userPoints);

        leaderboard = new MutableLiveData<>();
        // The leaderboard is handled by StoredLeaderboardConsumer and its error by
        // StoredLeaderboardErrorConsumer; the completion action and subscription consumer do
        // nothing.
        disposables.add(dataService.getLeaderboard().subscribeOn(schedulers.io()).observeOn(schedulers.ui())
            .subscribe(new StoredLeaderboardConsumer(this), new StoredLeaderboardErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));

        PreferenceStore sp = PreferenceStore.getInstance(context);

        // On first run a request tagged with user type "booth" and an empty coordinate list is
        // saved; on later runs an upload happens only if coordinates were stored since.
        LocationTrackingRequest locationTrackingRequest = sp.getLocationTracking();
        if(locationTrackingRequest == null) {
            locationTrackingRequest = new LocationTrackingRequest();
            // dataService.getUser() must be non-null here and at the upload branch below, or
            // construction fails.
            locationTrackingRequest.setMobileNo(dataService.getUser().getPhone());
            locationTrackingRequest.setUserType("booth");
            locationTrackingRequest.setCoordinates(new ArrayList<>());
            sp.saveLocationTracking(locationTrackingRequest);
        } else if (locationTrackingRequest.getCoordinates().size()>0) {
            locationTrackingRequest.setMobileNo(dataService.getUser().getPhone());
            // The phone number is refreshed before upload, so it follows the current user rather
            // than the one saved earlier.
            disposables.add(dataService.addLocationData(dataService.getBearerToken(),
                locationTrackingRequest).subscribeOn(schedulers.io())
                .observeOn(schedulers.ui()).subscribe(new LocationTrackingConsumer(this), new LocationTrackingErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }

        String selectedLanguage = dataService.getLanguage();

        MultilingualRequest multilingualRequest = new MultilingualRequest(selectedLanguage);
        // Any error from the multilingual fetch goes to IgnoreMultilingualErrorConsumer, so the
        // labels above stay as they were.
        disposables.add(dataService.fetchMultilingualData(dataService.getBearerToken(), dataService.getUserToken(), multilingualRequest)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui()).subscribe(new MultilingualConsumer(this), IgnoreMultilingualErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    /**
     * The answer, success or failure, also counts toward the seven loads in onLoadFinished.
     */
    public void fetchUserPoints() {
        // The request is keyed by the current user's phone number, so getUser() must be non-null.
        UserPointsRequest userPointsRequest = new UserPointsRequest(dataService.getUser().getPhone());
        disposables.add(dataService.getUserPoints(dataService.getBearerToken(), dataService.getUserToken(), userPointsRequest)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui()).subscribe(new UserPointsConsumer(this), new PointsErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    public final void clearTrackedCoordinates() {
        // Expects a saved tracking request; the constructor saves one on first run, and a null
        // here would throw on the next line.
        LocationTrackingRequest locationTrackingRequest = PreferenceStore.getInstance(context).getLocationTracking();
        // Only the coordinates are replaced; the mobile number and user type already saved are
        // kept.
        locationTrackingRequest.setCoordinates(new ArrayList<>());
        PreferenceStore.getInstance(context).saveLocationTracking(locationTrackingRequest);
    }

    // calls hideLoading once seven loads have finished
    public final void onLoadFinished() {
        // Every success and failure shares this one counter and it is only reset at construction,
        // so the seventh finished load calls hideLoading, and each later one calls it again.
        finishedLoads ++;
        if (finishedLoads >= 7) {
            if (getView() != null) {
                getView().hideLoading();
            }
        }
    }
}
