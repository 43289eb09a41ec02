package com.lorvavo.doortodoor.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvavo.doortodoor.service.LocationTrackerJobIntentService;

/**
 * Target of the location-tracking alarm: each alarm enqueues one LocationTrackerJobIntentService
 * run, which arms the next alarm when it is done.
 */
public class LocationAlarmBroadcastReceiver extends BroadcastReceiver {

    public static final int REQUEST_CODE = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        LocationTrackerJobIntentService.enqueueWork(context,
                new Intent(context, LocationTrackerJobIntentService.class));
    }

    /**
     * Arms the alarm, replacing one that is pending: now when immediate is true, else after
     * fifteen minutes.
     */
    public static void scheduleAlarm(boolean immediate, Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE,
                new Intent(context, LocationAlarmBroadcastReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        long delay = immediate ? 0 : AlarmManager.INTERVAL_FIFTEEN_MINUTES;
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
    }
}
