/*
 * Handles a successful location request for the registration activity by saving one coordinate to
 * the preference store. A present location is saved with the current device time. A null location
 * falls back to the coordinates already stored, and any exception while reading them is printed
 * and dropped.
 */
package app.memberregistration.house;

import android.location.Location;

import app.util2.PreferenceStore;

import com.lorvavo.doortodoor.data.model.db.Coordinate;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;

import java.util.Calendar;
import java.util.List;

public final class CoordinateSaver implements com.google.android.gms.tasks.OnSuccessListener {
    public final MemberRegistrationActivity activity;

    @Override
    public final void onSuccess(Object obj) {
        Location location = (Location) obj;
        if (location != null) {
            // Latitude, longitude and the epoch-millisecond timestamp are all stored as their
            // string forms.
            PreferenceStore.getInstance(activity).saveCoordinate(new Coordinate("" + location.getLatitude(), "" + location.getLongitude(), "" + Calendar.getInstance().getTimeInMillis()) );
            return;
        }
        // Without a current location the last stored coordinate is saved again
        try {
            List<Coordinate> coordinates = PreferenceStore.getInstance(activity).getLocationTracking().getCoordinates();
            if (coordinates != null && coordinates.size() > 0) {
                // The last list entry is copied field by field, including its old timestamp; a
                // null or empty list saves nothing.
                PreferenceStore.getInstance(activity).saveCoordinate(new Coordinate(coordinates.get(coordinates.size() - 1).getLatitude(), coordinates.get(coordinates.size() - 1).getLongitude(), coordinates.get(coordinates.size() - 1).getTimestamp()) );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CoordinateSaver(MemberRegistrationActivity activity) {
        this.activity = activity;
    }
}
