package app.permission;

import android.location.Location;

import app.util2.LocationRequests;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Saves the last known location, or when there is none asks for updates delivered to the
 * activity's pending intent.
 */
public final class LocationCallback implements OnSuccessListener {
  public final BaseActivity permissionView;

  public LocationCallback(BaseActivity permissionView) {
    this.permissionView = permissionView;
  }

  @Override public void onSuccess(Object object) {
    BaseActivity activity = permissionView;
    Location location = (Location) object;
    if (location != null) {
      activity.viewModel.dataService.saveLocation(location);
    } else {
      // no last known location: request location updates instead
      activity.locationClient.requestLocationUpdates(
          LocationRequests.createLocationRequest(), LocationRequests.getPendingIntent(activity));
    }
  }
}
