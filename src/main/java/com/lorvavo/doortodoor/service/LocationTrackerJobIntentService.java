package com.lorvavo.doortodoor.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.android.gms.location.LocationServices;

import app.location.LocationSaveListener;

/**
 * One location-tracking step: takes the last known location and hands it to LocationSaveListener,
 * which stores it, arms the next alarm and stops this service.
 */
public class LocationTrackerJobIntentService extends JobIntentService {

    public static final int JOB_ID = 1001;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, LocationTrackerJobIntentService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                .addOnSuccessListener(new LocationSaveListener(this));
    }
}
