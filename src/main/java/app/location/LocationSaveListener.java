/*
 * Handles a location fix for the tracking job. A non-null location is appended as a coordinate to
 * the tracking request kept in the preference store, and the request is saved back. With or
 * without a fix, the next alarm is then scheduled and the job service stops itself.
 */
package app.location;

import android.location.Location;

import app.util2.PreferenceStore;

import com.lorvavo.doortodoor.data.model.api.locationtracking.LocationTrackingRequest;
import com.lorvavo.doortodoor.data.model.db.Coordinate;
import com.lorvavo.doortodoor.receiver.LocationAlarmBroadcastReceiver;
import com.lorvavo.doortodoor.service.LocationTrackerJobIntentService;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class LocationSaveListener implements OnSuccessListener {
  public final LocationTrackerJobIntentService service;

  public LocationSaveListener(LocationTrackerJobIntentService service) {
    this.service = service;
  }

  @Override public final void onSuccess(Object result) {
    Location location = (Location) result;
    if (location != null) {
      // Latitude, longitude and the current time in milliseconds are all converted to strings.
      Coordinate coordinate = new Coordinate("" + location.getLatitude(), "" + location.getLongitude(),
          "" + Calendar.getInstance().getTimeInMillis());
      LocationTrackingRequest request = PreferenceStore.getInstance(service).getLocationTracking();
      List<Coordinate> list;
      // A missing request, or one without a coordinate list, starts a fresh list; otherwise the
      // stored list is extended in place.
      if (request == null) {
        request = new LocationTrackingRequest();
        list = new ArrayList<>();
      } else if (request.getCoordinates() == null) {
        list = new ArrayList<>();
      } else {
        list = request.getCoordinates();
      }
      list.add(coordinate);
      request.setCoordinates(list);
      PreferenceStore.getInstance(service).saveLocationTracking(request);
    }
    // Runs even when the location is null, so the tracking cycle continues without a fix.
    LocationAlarmBroadcastReceiver.scheduleAlarm(false, service.getApplicationContext());
    service.stopSelf();
  }
}
