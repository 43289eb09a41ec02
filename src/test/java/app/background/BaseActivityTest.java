/*
 * Uses OnboardingActivity, built through Robolectric, as a concrete BaseActivity screen and checks
 * behaviour that every screen shares. It covers the five-permission request with code 101, the
 * rationale dialog or app-settings fallback after a refusal, and the location-settings resolution
 * with code 1000. It also covers storing the last known location, sign-out with queue clearing,
 * and opening the store page when the server reports a newer version. Each test starts its own
 * backend and resets the requester and preference singletons before it runs.
 */
package app.background;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvavo.doortodoor.Await;
import com.lorvavo.doortodoor.ui.booth.FieldVisit;
import com.lorvavo.doortodoor.ui.onboarding.OnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.DataManager;
import app.util2.PermissionRequester;
import app.util2.PreferenceStore;
import backend.Backend;
import backend.TestBackend;

/**
 * Permissions, location, sign-out and the version check: what every screen does through BaseActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * These are the permissions in the order the screen requests them when none is granted; each
     * result array in the tests lines up with this order index by index.
     */
    private static final String[] ASKED = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // one requester and one store serve every screen of a process; each test is a fresh process
        PermissionRequester.instance = null;
        PreferenceStore.instance = null;
    }

    @After
    public void tearDown() {
        // Each test starts its own backend in setUp, so each one is stopped here.
        backend.stop();
    }

    @Test
    public void startedScreenAsksForThePermissionsAndRationaleDialogAsksAgain() {
        // By the time setup() returns, the activity has been created, started and resumed, and the
        // permission request has already been made.
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertArrayEquals(ASKED, request.requestedPermissions);

        // Marking RECORD_AUDIO, the fifth entry, as needing a rationale makes its refusal lead to
        // the explanatory dialog with permission_message rather than to the app settings.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        activity.onRequestPermissionsResult(101, ASKED, new int[] {GRANTED, GRANTED, GRANTED, GRANTED, DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(com.lorvavo.doortodoor.R.string.permission_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The positive button asks again: after the click and a main-looper idle, the last request
        // again carries code 101.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void permanentlyDeniedPermissionOpensTheAppSettings() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // Here ACCESS_COARSE_LOCATION is refused and no rationale is set, so the refusal is
        // handled as permanent: a toast appears and the app details settings open.
        activity.onRequestPermissionsResult(101, ASKED, new int[] {GRANTED, DENIED, GRANTED, GRANTED, GRANTED});

        assertEquals("Please allow the permissions", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(app).getNextStartedActivity();
        // Other activities may have been started during setup, so the loop skips them until it
        // reaches the app details settings intent; if there is none, settings ends null and the
        // next line fails.
        while (settings != null && !Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction())) {
            settings = shadowOf(app).getNextStartedActivity();
        }
        // The settings intent points at this app through a package: URI built from its package
        // name.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void grantingTheRestChecksTheLocationSettingsWhenSomeWereGrantedBefore() {
        // With the two location permissions already granted, the screen requests only the
        // remaining three, which the length check confirms.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(3, asked.length);

        // with location on the settings check succeeds and nothing is shown
        activity.onRequestPermissionsResult(101, asked, new int[] {GRANTED, GRANTED, GRANTED});
        // Idling the main looper lets the asynchronous answer to the settings check arrive before
        // the asserts run.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getLatestToast());

        // with location off it asks for the resolution, which opens the location settings
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        activity.onRequestPermissionsResult(101, asked, new int[] {GRANTED, GRANTED, GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentSenderRequest resolution = shadowOf(activity).getLastIntentSenderRequest();
        // 1000 is the request code of the location resolution; sending its pending intent stands
        // for accepting it, and that starts the location source settings screen.
        assertEquals(1000, resolution.requestCode);
        resolution.send();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void screenStartedAfterTheGrantAsksNothingAndChecksTheLocationSettings() {
        OnboardingActivity first = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        assertEquals(5, shadowOf(first).getLastRequestedPermission().requestedPermissions.length);
        // grantPermissions changes the shadow package state that later screens check, while
        // onRequestPermissionsResult only delivers the callback to this screen.
        shadowOf(app).grantPermissions(ASKED);
        first.onRequestPermissionsResult(101, ASKED, new int[] {GRANTED, GRANTED, GRANTED, GRANTED, GRANTED});

        // the next screen finds them all granted: it asks for none and checks the location settings
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        OnboardingActivity next = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A null last request means the second screen made no permission request at all.
        assertNull(shadowOf(next).getLastRequestedPermission());
        assertEquals(1000, shadowOf(next).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void screenStoresTheLastKnownLocation() {
        // The position set here, before the screen starts, is the one the test expects to find
        // stored after setup.
        FieldVisit.standAt(28.809, 79.025);
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();

        Location stored = activity.viewModel.dataService.getLastLocation();
        // A delta of 0 means the stored coordinates must match exactly.
        assertEquals(28.809, stored.getLatitude(), 0);
        assertEquals(79.025, stored.getLongitude(), 0);
    }

    @Test
    public void screenWithoutALocationStoresTheNextReportedOne() {
        // No position is set beforehand, so there is nothing to store until the location manager
        // reports one.
        Robolectric.buildActivity(OnboardingActivity.class).setup();
        Location reported = new Location(LocationManager.GPS_PROVIDER);
        reported.setLatitude(28.809);
        reported.setLongitude(79.025);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(reported);
        shadowOf(Looper.getMainLooper()).idle();

        // The location is read back from the raw preferences file under the key Coordinate. It is
        // stored as JSON with quoted latitude and longitude strings, and the stored text doubles
        // as the failure message.
        String stored = app.getSharedPreferences("temp-shared-pref", 0).getString("Coordinate", null);
        assertTrue(stored, stored.contains("\"latitude\":\"28.809\"") && stored.contains("\"longitude\":\"79.025\""));
    }

    @Test
    public void logoutClearsTheSessionAndQueuesAndOpensOnboarding() throws Exception {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        DataManager data = activity.viewModel.dataService;
        // signIn and queueHouseVisit give the session a bearer token plus one queued upload and
        // one queued text-answer request, so the sign-out has something to clear.
        OfflineSyncTest.signIn(backend, data, "9876543210");
        OfflineSyncTest.queueHouseVisit(data);
        // Clearing the started-activity list leaves only the intents that redirectToOnboarding
        // starts.
        shadowOf(app).clearNextStartedActivities();

        activity.redirectToOnboarding();

        assertNull(data.getBearerToken());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // Together the two flags start onboarding in a new task and clear the old one, so Back
        // cannot return to the signed-out screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(activity.isFinishing());
        // The queues are emptied asynchronously, so the test polls until both are empty instead of
        // checking once.
        Await.until(() -> OfflineSyncTest.await(data.getUploadRequests()).isEmpty()
                && OfflineSyncTest.await(data.getTextAnswersRequests()).isEmpty());
    }

    @Test
    public void newerServerVersionOpensTheStorePageAndEqualDoesNothing() throws Exception {
        Robolectric.buildActivity(OnboardingActivity.class).setup();
        // the seed's version is 1, the installed one too: give the answer time to arrive
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(storeIntent());

        // Lowering the installed versionCode to 0 puts it below the server's version, so the next
        // screen must open the store page.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        Robolectric.buildActivity(OnboardingActivity.class).setup();
        Intent[] found = new Intent[1];
        // The one-element array lets the lambda hand out the intent it found.
        Await.until(() -> (found[0] = storeIntent()) != null);
        assertEquals(Intent.ACTION_VIEW, found[0].getAction());
    }

    private Intent storeIntent() {
        // Drains the started-activity queue and returns the first intent whose data string is the
        // app's store page, or null once the queue runs empty; drained intents are gone for later
        // calls.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if ("https://play.google.com/store/apps/details?id=com.lorvavo.doortodoor".equals(next.getDataString())) {
                return next;
            }
        }
        return null;
    }
}
