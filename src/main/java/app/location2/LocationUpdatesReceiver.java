/*
 * Handles location-update broadcasts and saves the newest fix in the PreferenceStore singleton as
 * a Coordinate. A null intent, any other action or a missing result extra ends the call with
 * nothing saved. Earlier fixes in the same batch are dropped.
 */
package app.location2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.lorvavo.doortodoor.data.model.db.Coordinate;

import app.util2.PreferenceStore;

import java.util.Calendar;
import java.util.List;

/**
 * Receives location update broadcasts.
 */
public class LocationUpdatesReceiver extends BroadcastReceiver {

    public static final String TAG = LocationUpdatesReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Calling equals on the constant means a null action simply fails the match and cannot
            // throw.
            if ("com.test.intent.action.PROCESS_UPDATES".equals(action)) {
                LocationResult result = null;
                if (intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT")) {
                    result = intent.getParcelableExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT");
                }
                if (result != null) {
                    List<Location> locations = result.getLocations();
                    // LocationResult lists its locations from oldest to newest, so the last index
                    // holds the most recent fix. For a batch of three fixes, index 2 is the one
                    // stored.
                    Location lastLocation = locations.get(locations.size() - 1);
                    if (lastLocation != null) {
                        // Stored like the other location paths: strings, with the current time in
                        // milliseconds.
                        PreferenceStore.getInstance(context).saveCoordinate(new Coordinate(
                                "" + lastLocation.getLatitude(), "" + lastLocation.getLongitude(),
                                "" + Calendar.getInstance().getTimeInMillis()));
                    }
                }
            }
        }
    }
}
