/*
 * Tests the leaderboard home after a full login through the onboarding screens, against a test
 * backend started before and stopped after each test. Each test starts from the home that
 * LoginSteps.signIn returns and reads its binding, adapter and presenter's data service. Screens
 * the home opens are checked through Robolectric's record of started intents, so each test clears
 * that record before the action whose intent it reads. The private choose helper opens the popup
 * menu and clicks an item by its exact title; the three menu tests depend on it.
 */
package com.lorvavo.doortodoor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lorvavo.doortodoor.Await;
import com.lorvavo.doortodoor.data.model.api.locationtracking.LocationTrackingRequest;
import com.lorvavo.doortodoor.data.model.db.Coordinate;
import com.lorvavo.doortodoor.ui.booth.boothlist.BoothListActivity;
import com.lorvavo.doortodoor.ui.leaderboard.LeaderboardActivity;
import com.lorvavo.doortodoor.ui.login.LoginSteps;
import com.lorvavo.doortodoor.ui.onboarding.OnboardingActivity;
import com.lorvavo.doortodoor.ui.privacypolicy.PrivacyPolicyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.DataManager;
import app.ui.binding.ActivityLeaderboardBinding;
import app.ui.dashboard.LeaderboardAdapter;
import app.util2.PreferenceStore;
import backend.Backend;
import backend.TestBackend;
import io.reactivex.schedulers.Schedulers;

/** Job J5, the leaderboard home, and the menu jobs J19 to J21 on it. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    private Backend backend;
    private LeaderboardActivity home;

    /**
     * The home comes back already set up, so its first backend load may still be in progress; each
     * test waits for what it needs.
     */
    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        home = LoginSteps.signIn(backend, "9876543210");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsBackendRowsPointsAndLabelsAndOpensBoothList() {
        ActivityLeaderboardBinding screen = home.leaderboardBinding;
        // The stand-in ranks Ravi (55), Asha (40) and Meena (30); Asha's labels are Hindi.
        Await.until(() -> home.adapter.getItemCount() == 3);
        // The adapter count can reach 3 before rows are bound; idling the main looper lets the
        // list lay out so position 0 has a view holder.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 is the top-ranked row; findViewHolderForAdapterPosition gives null for a row
        // that is not laid out, and the next line would then throw.
        LeaderboardAdapter.LeaderboardViewHolder top = (LeaderboardAdapter.LeaderboardViewHolder)
                screen.leaderboardRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("रवि", top.binding.nameText.getText().toString());
        assertEquals("55", top.binding.pointsText.getText().toString());
        assertEquals("अंक", top.binding.pointsLabelText.getText().toString());
        // The header shows the signed-in user's own points, apart from the ranked rows.
        assertEquals("40", screen.userPointsText.getText().toString());
        assertEquals("अंक", screen.pointsLabelText.getText().toString());
        assertEquals("कार्यकर्ता", screen.workerNameText.getText().toString());
        assertEquals("बूथ की जानकारी के लिए क्लिक करें", screen.boothInfoText.getText().toString());

        // Asha's booths 101 and 102, the questions of their state and the blue app's radius (5 km)
        // are stored for the later jobs, the AC name shows, and the progress dialog gives way.
        DataManager data = home.presenter.dataService;
        // Await.until rechecks the whole condition, so a partial load keeps it waiting; the radius
        // of 5000 is the 5 km named above, in meters.
        Await.until(() -> data.getBooths().subscribeOn(Schedulers.io()).blockingFirst().size() == 2
                && data.getQuestions().subscribeOn(Schedulers.io()).blockingFirst().size() == 3
                && data.getRadius() == 5000 && !home.progressDialog.isShowing());
        assertEquals("Sundarpur", screen.acNameText.getText().toString());
        assertEquals(View.VISIBLE, screen.acNameText.getVisibility());
        // Drops the intents recorded during login and setup, so nextStarted returns the one the
        // tap starts.
        shadowOf(home).clearNextStartedActivities();
        screen.boothInfoText.performClick();
        assertEquals(BoothListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void menuOpensPrivacyPolicyAndMessengerOrItsStorePage() {
        // choose clears earlier starts first, so each nextStarted below sees only that item's
        // intent.
        choose("Privacy policy");
        Intent privacy = nextStarted();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // Building the policy screen from the captured intent checks that it can start with that
        // intent.
        Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup();

        choose("Messenger");
        // With activity checks still off, the first tap records an explicit intent for the
        // messenger package.
        assertEquals("com.lorvavo.awaaz", nextStarted().getComponent().getPackageName());
        // Without the messenger app installed only the browser can take the store page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent store = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.lorvavo.awaaz"));
        // Registering a ResolveInfo for exactly this VIEW intent makes it resolvable once activity
        // checks are on, so the second tap can open the store page.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(store, browser);
        choose("Messenger");
        assertEquals(store.getData(), nextStarted().getData());
    }

    @Test
    public void menuLogoutClearsUserAndReturnsToOnboarding() {
        choose("Logout");
        Intent next = nextStarted();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // The comparison is exact, so any other flag added to the intent fails it; together these
        // flags leave onboarding as the only screen of a new task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(home.isFinishing());
        // Logout clears the stored user as well as closing the home.
        assertNull(home.presenter.dataService.getUser());
    }

    @Test
    public void trackedCoordinatesAreUploadedThenEmptied() {
        // Seeds one coordinate into the preference store's tracking list and saves it back before
        // a new home is built.
        PreferenceStore store = PreferenceStore.getInstance(home);
        LocationTrackingRequest tracked = store.getLocationTracking();
        tracked.getCoordinates().add(new Coordinate("28.809", "79.025", "1700000000000"));
        store.saveLocationTracking(tracked);
        // A second home is set up so that it finds the seeded coordinate; the home built at
        // sign-in had already set up before the seed.
        Robolectric.buildActivity(LeaderboardActivity.class).setup();
        // The test has no assertion besides this wait: it passes only once the uploaded list has
        // been emptied.
        Await.until(() -> store.getLocationTracking().getCoordinates().isEmpty());
    }

    /** Taps the menu control, then the item with this title in the menu that drops down. */
    private void choose(String title) {
        // Cleared first, so an earlier start is not read as this item's.
        shadowOf(home).clearNextStartedActivities();
        home.leaderboardBinding.menuButton.performClick();
        // The latest popup the application recorded is the one the menu tap just opened, so the
        // tap must come right before this read.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's content can wrap the list in other views, so findList searches the tree for
        // it.
        ListView list = findList(popup.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Titles compare exactly; a renamed or translated item makes the loop fall through to
            // the AssertionError.
            if (title.equals(((MenuItem) list.getAdapter().getItem(i)).getTitle().toString())) {
                list.performItemClick(null, i, i);
                // Idling runs the work the click posts, such as starting the next screen, before
                // the caller reads it.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Depth-first search that returns the first ListView found, or null when the tree has none;
     * for a view that is not a ViewGroup the loop does not run.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /**
     * Takes the home's next recorded start, or null when none remain.
     */
    private Intent nextStarted() {
        return shadowOf(home).getNextStartedActivity();
    }
}
