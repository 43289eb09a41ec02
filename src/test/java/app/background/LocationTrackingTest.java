/*
 * Drives location tracking through Robolectric shadows. The alarm that
 * LocationAlarmBroadcastReceiver schedules is fired, and the job it enqueues is checked in
 * JobScheduler. LocationTrackerJobIntentService's work is then run by hand, which should append
 * coordinates to PreferenceStore and re-arm the alarm. The boot receiver and the location-update
 * pending intent are checked separately.
 */
package app.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;

import com.lorvavo.doortodoor.data.model.db.Coordinate;
import com.lorvavo.doortodoor.receiver.LocationAlarmBroadcastReceiver;
import com.lorvavo.doortodoor.receiver.LocationServiceBootReceiver;
import com.lorvavo.doortodoor.service.LocationTrackerJobIntentService;
import com.lorvavo.doortodoor.ui.booth.FieldVisit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Method;
import java.util.List;

import app.util2.LocationRequests;
import app.util2.PreferenceStore;

/**
 * Location tracking, from the alarm through the job to the stored coordinates, and the
 * receivers that re-arm it or store delivered locations.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackingTest {

    private Application app;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The shadow alarm manager lets the tests inspect, count and fire scheduled alarms without
        // waiting for them.
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // the store keeps the first context it is given, which is another test's application here
        PreferenceStore.instance = null;
    }

    @Test
    public void alarmRunsTheJobWhichStoresTheLocationAndRearms() throws Exception {
        // With true, the alarm is due at once, as the triggerAtTime check below shows.
        LocationAlarmBroadcastReceiver.scheduleAlarm(true, app);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertTrue(alarm.triggerAtTime <= System.currentTimeMillis());
        // Firing delivers the alarm's pending intent, and idling the main looper lets the receiver
        // run and enqueue the job under JOB_ID.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(LocationTrackerJobIntentService.JOB_ID);
        assertEquals(LocationTrackerJobIntentService.class.getName(), job.getService().getClassName());

        // The scheduler only records the pending job, so the service is built and its work is run
        // by hand.
        LocationTrackerJobIntentService service = Robolectric.buildService(LocationTrackerJobIntentService.class).create().get();
        // Two runs at different positions should append two coordinates in the order the runs
        // happened.
        FieldVisit.standAt(28.809, 79.025);
        runJob(service);
        FieldVisit.standAt(28.812, 79.031);
        runJob(service);

        List<Coordinate> stored = PreferenceStore.getInstance(app).getLocationTracking().getCoordinates();
        assertEquals(2, stored.size());
        // Coordinates are stored as strings, so the comparisons use the text of the numbers.
        assertEquals("28.809", stored.get(0).getLatitude());
        assertEquals("79.031", stored.get(1).getLongitude());
        // Two runs leave exactly one scheduled alarm, so re-arming replaces the alarm rather than
        // adding another.
        assertEquals(1, alarms.getScheduledAlarms().size());
        // The next run is about fifteen minutes away; one minute of slack covers the time the test
        // itself takes.
        long nextRun = alarms.getNextScheduledAlarm().triggerAtTime - System.currentTimeMillis();
        assertTrue(nextRun > AlarmManager.INTERVAL_FIFTEEN_MINUTES - 60_000);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void jobWithoutLocationStoresNothingButRearms() throws Exception {
        LocationTrackerJobIntentService service = Robolectric.buildService(LocationTrackerJobIntentService.class).create().get();
        // No position was set, so the job has no location to store.
        runJob(service);

        // getLocationTracking gives null because nothing was ever stored, yet the alarm is still
        // re-armed and the service stops itself.
        assertNull(PreferenceStore.getInstance(app).getLocationTracking());
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void bootRearmsTheAlarmAndOtherBroadcastsDoNot() {
        // LOCKED_BOOT_COMPLETED schedules nothing; only BOOT_COMPLETED arms the alarm, which is
        // again due at once.
        new LocationServiceBootReceiver().onReceive(app, new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));
        assertNull(alarms.peekNextScheduledAlarm());

        new LocationServiceBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(alarms.peekNextScheduledAlarm().triggerAtTime <= System.currentTimeMillis());
    }

    @Test
    public void locationUpdateWithoutResultIsIgnored() throws Exception {
        // Sending the pending intent with no extras delivers an update that carries no location
        // result, so the preferences file must stay empty.
        LocationRequests.getPendingIntent(app).send();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(app.getSharedPreferences("temp-shared-pref", 0).getAll().isEmpty());
    }

    /** Runs the job's work as its JobIntentService does; the answers arrive on the main thread. */
    private static void runJob(LocationTrackerJobIntentService service) throws Exception {
        // setAccessible lets the test call onHandleWork despite its access level; the call runs
        // synchronously on the test thread with an empty intent.
        Method work = LocationTrackerJobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
