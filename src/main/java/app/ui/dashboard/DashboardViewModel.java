package app.ui.dashboard;

import android.content.Context;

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

/**
 * Builds dashboard state from screen arguments and stored data, starts the leaderboard load, sends
 * any stored location coordinates and requests multilingual data.
 */
public class DashboardViewModel extends BaseViewModel<LeaderboardActions> {

    public final c.i.m<LeaderboardItem> leaderboardItems = new c.i.j_2<>();

    public static final int initialCount = 0;
    public int retryCount = 0;

    public final c.i.l<String> userPoints;
    public final c.i.l<String> points;
    public final c.i.l<String> boothInfo;
    public final c.i.l<String> workerName;
    public final c.i.l<String> acName;
    public final c.i.k_2 hasAcName;
    public final c.n.l<List<LeaderboardItem>> leaderboard;
    public DashboardViewModel(DataManager dataService, SchedulerProvider schedulers, Context context) {
        super(dataService, schedulers, context);
        this.retryCount = initialCount;
        // in order to make sure when visitor comes in dashboard, selected booth holder should be null
        SelectedBoothHolder.getInstance().booth = null;
        String points =  dataService.getArguments().get("points") != null ? (String) dataService.getArguments().get("points") : "";
        this.points = new c.i.l<>(points);

        String boothInfo = dataService.getArguments().get("clickForBoothInfo") != null ? (String) dataService.getArguments().get("clickForBoothInfo") : "";
        this.boothInfo = new c.i.l<>(boothInfo);

        String workerName = dataService.getArguments().get("worker") != null ? (String) dataService.getArguments().get("worker") : "";
        dataService.getUser();
        // Names longer than 15 characters keep the first 15 plus "...", so a 20-character name is
        // shown as 18 characters.
        if (workerName.length() >15){
            dataService.getUser();
            workerName = workerName.substring(0,15)+"...";
        }else{
            dataService.getUser();
        }
        this.workerName = new c.i.l<>(workerName);

        String acName = dataService.getAcName() == null? "":dataService.getAcName();
        // Cut at 25 characters plus "...", so a 30-character name is shown as 28 characters.
        if (acName.length() > 25) {
            acName = acName.substring(0, 25) + "...";
        }
        this.acName = new c.i.l<>(acName);

        // True only for a stored name of 3 or more characters, checked on the untruncated value.
        this.hasAcName = new c.i.k_2(dataService.getAcName() == null || dataService.getAcName().length() <= 2 ? false : true);
        // Empty when there is no response or no points; otherwise the points in string form.
        String userPoints = dataService.getUserPointsResponse() == null || dataService.getUserPointsResponse().getUserPoints() == null ? "" : ("" + dataService.getUserPointsResponse().getUserPoints());
        this.userPoints = new c.i.l<>(userPoints);

        leaderboard = new c.n.l<>();
        disposables.c(dataService.loadLeaderboard().h(schedulers.io()).d(schedulers.ui())
            .f(new ListResultConsumer(this), new InitErrorConsumer(this), f.a.m.b.a.b, f.a.m.b.a.c));

        PreferenceStore sp = PreferenceStore.getInstance(context);

        LocationTrackingRequest locationTrackingRequest = sp.getLocationTracking();
        // On first run an empty request is created and saved, so nothing is sent; a stored request
        // is sent only when it holds at least one coordinate, with the phone taken from the
        // current user.
        if(locationTrackingRequest == null) {
            locationTrackingRequest = new LocationTrackingRequest();
            locationTrackingRequest.setMobileNo(dataService.getUser().getPhone());
            locationTrackingRequest.setUserType("booth");
            locationTrackingRequest.setCoordinates(new ArrayList<>());
            sp.saveLocationTracking(locationTrackingRequest);
        } else if (locationTrackingRequest.getCoordinates().size()>0) {
            locationTrackingRequest.setMobileNo(dataService.getUser().getPhone());
            disposables.c(dataService.sendLocationTracking(dataService.getAuthToken(),
                locationTrackingRequest).h(schedulers.io())
                .d(schedulers.ui()).f(new LocationTrackingConsumer(this), new ErrorNullCheckConsumer(this), f.a.m.b.a.b, f.a.m.b.a.c));
        }

        String selectedLanguage = dataService.getCurrentLanguage();

        MultilingualRequest multilingualRequest = new MultilingualRequest(selectedLanguage);
        disposables.c(dataService.getMultilingualData(dataService.getAuthToken(), dataService.getLanguageCode(), multilingualRequest)
            .h(schedulers.io())
            .d(schedulers.ui()).f(new MultilingualConsumer(this), EmptyErrorConsumer.INSTANCE, f.a.m.b.a.b, f.a.m.b.a.c));
    }

    /**
     * A failure here also counts toward the close limit in onLoadFailure.
     */
    public void fetchUserPoints() {
        UserPointsRequest userPointsRequest = new UserPointsRequest(dataService.getUser().getPhone());
        disposables.c(dataService.getUserPoints(dataService.getAuthToken(), dataService.getLanguageCode(), userPointsRequest)
            .h(schedulers.io())
            .d(schedulers.ui()).f(new UserPointsConsumer(this), new PointsErrorConsumer(this), f.a.m.b.a.b, f.a.m.b.a.c));
    }

    /**
     * Relies on a stored request existing, which the constructor saves on first run; keeps the
     * other fields and empties only the coordinates.
     */
    public final void clearTrackedCoordinates() {
        LocationTrackingRequest locationTrackingRequest = PreferenceStore.getInstance(context).getLocationTracking();
        locationTrackingRequest.setCoordinates(new ArrayList<>());
        PreferenceStore.getInstance(context).saveLocationTracking(locationTrackingRequest);
    }

    // closes the view once loading has failed seven times
    public final void onLoadFailure() {
        // Every failure source shares this one counter and it is only reset at construction, so
        // seven failures in total close the view, and each later failure calls onClose again.
        retryCount ++;
        if (retryCount >= 7) {
            if (getView() != null) {
                getView().onClose();
            }
        }
    }
}
