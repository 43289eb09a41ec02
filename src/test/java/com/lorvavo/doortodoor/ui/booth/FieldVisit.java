package com.lorvavo.doortodoor.ui.booth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvavo.doortodoor.Await;
import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.api.login.LoginRequest;
import com.lorvavo.doortodoor.data.model.api.multilingual.MultilingualRequest;
import com.lorvavo.doortodoor.data.model.api.verifyotp.User;
import com.lorvavo.doortodoor.data.model.api.verifyotp.VerifyOtpRequest;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.ui.booth.boothlist.BoothListActivity;
import com.lorvavo.doortodoor.ui.booth.boothmap.BoothMapActivity;
import com.lorvavo.doortodoor.ui.house.HouseListActivity;
import com.lorvavo.doortodoor.ui.leaderboard.LeaderboardActivity;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;
import com.lorvavo.doortodoor.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import app.data.DataManager;
import app.ui.binding.HouseItemBinding;
import backend.Backend;
import io.reactivex.schedulers.Schedulers;

/**
 * Test steps of a field worker: Asha (booths 101 and 102) signs in against the backend stand-in in
 * English, the leaderboard's load stores her booths, and she walks the booth and house screens.
 */
public final class FieldVisit {

    public static final String PHONE = "9876543210";

    private FieldVisit() {
    }

    /** Signs in through the app's DataManager, opens the leaderboard and waits for its booths. */
    public static DataManager signIn(Backend backend) {
        DataManager data = Robolectric.buildActivity(SplashActivity.class).create().get().presenter.dataService;
        data.login(new LoginRequest(PHONE)).blockingFirst();
        User user = data.verifyOtp(new VerifyOtpRequest(PHONE, backend.lastOtp(PHONE))).blockingFirst().getUser();
        data.setBearerToken(user.getBearerToken());
        data.setUserToken(user.getUserToken());
        data.setUser(user);
        data.setMultilingualData(data.fetchMultilingualData(user.getBearerToken(), user.getUserToken(),
                new MultilingualRequest("en")).blockingFirst().getData());
        Robolectric.buildActivity(LeaderboardActivity.class).setup();
        Await.until(() -> booths(data).size() == 2 && booths(data).get(0).getHouses() != null
                && data.getRadius() == 5000);
        // The splash routes on after its animation; what it and the leaderboard started is passed over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        return data;
    }

    /** The booths stored locally, booth 101 first. */
    public static List<Booth> booths(DataManager data) {
        return data.getBooths().subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** Opens the booth list and waits until it shows the given number of rows. */
    public static BoothListActivity boothList(int rows) {
        BoothListActivity activity = Robolectric.buildActivity(BoothListActivity.class).setup().get();
        Await.until(() -> activity.binding.recyclerView.getAdapter().getItemCount() == rows);
        return activity;
    }

    /** Taps a row of the booth list and opens the house list it starts. */
    public static ActivityController<HouseListActivity> houseList(BoothListActivity boothList, int row) {
        row(boothList.binding.recyclerView, row).performClick();
        return Robolectric.buildActivity(HouseListActivity.class, nextScreen(boothList)).setup();
    }

    /** Sets the place where the worker stands as the device's last known location. */
    public static void standAt(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /**
     * Taps the first house of the list and opens member registration for it, which pauses the
     * list; the questionnaire is left to its own tests.
     */
    public static MemberRegistrationActivity registration(ActivityController<HouseListActivity> houseList) {
        RecyclerView houses = houseList.get().houseListBinding.houseRecyclerView;
        ((HouseItemBinding) row(houses, 0).getTag(R.id.dataBinding)).mClickTarget.performClick();
        Intent next = nextScreen(houseList.get());
        houseList.pause();
        return Robolectric.buildActivity(MemberRegistrationActivity.class, next).setup().get();
    }

    /** Goes on from member registration to the booth map, as the last question does. */
    public static BoothMapActivity boothMap(MemberRegistrationActivity registration) {
        return Robolectric.buildActivity(BoothMapActivity.class, BoothMapActivity.createIntent(registration,
                registration.house, registration.uploadRequest, registration.textAnswersRequest)).setup().get();
    }

    /** The next screen the activity started (permission requests are passed over). */
    public static Intent nextScreen(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Lays the list out and returns the view of one row. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Chooses an item of the popup menu on screen. */
    public static void pickMenuItem(String title) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) popup.getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().equals(title)) {
                items.performItemClick(null, i, 0);
            }
        }
    }
}
