/*
 * Receives the last known location for an activity. A present value is stored through the view
 * model's data service, and a null one triggers a request for updates delivered via a pending
 * intent.
 */
package app.permission;

import android.location.Location;

import app.util2.LocationRequests;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationCallback implements OnSuccessListener {
  public final BaseActivity activity;

  public LocationCallback(BaseActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(Object result) {
    Location location = (Location) result;
    if (location != null) {
      activity.viewModel.dataService.setLastLocation(location);
    } else {
      // no last known location: request location updates instead
      activity.locationClient.requestLocationUpdates(
          LocationRequests.createLocationRequest(), LocationRequests.getPendingIntent(activity));
    }
  }
}
