package app.permission;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.Objects;

/**
 * Shows the location settings resolution dialog when the settings check reports one is available.
 */
public class ResolutionHandler implements ResultCallback {
  public final BaseActivity activity;

  public ResolutionHandler(BaseActivity activity) {
    this.activity = activity;
  }

  @Override public void onResult(Result result) {
    final Status status = ((LocationSettingsResult) result).getStatus();
    // Only RESOLUTION_REQUIRED is handled; every other status code is ignored.
    switch (status.getStatusCode()) {
      case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
        // Location settings are not satisfied, but this can be fixed by showing the user
        // a dialog.
        try {

          PendingIntent pendingIntent = status.getResolution();
          // Show the resolution dialog with request code 1000.
          if (pendingIntent != null) {
            Objects.requireNonNull(pendingIntent, "null reference");
            // The activity's result callback receives 1000 as its request code.
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1000, null, 0, 0, 0);
          }
        } catch (IntentSender.SendIntentException e) {
          // Ignore the error.
        } break;
    }
  }
}
