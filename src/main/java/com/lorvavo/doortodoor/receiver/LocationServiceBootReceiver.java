package com.lorvavo.doortodoor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Re-arms the location-tracking alarm after the device boots. The leaderboard screen enables it
 * once both location permissions are granted.
 */
public class LocationServiceBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            LocationAlarmBroadcastReceiver.scheduleAlarm(true, context);
        }
    }
}
