package app.permission;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.Objects;

/**
 * Shows the location settings resolution dialog when the settings check reports one is available.
 */
public class ResolutionHandler implements d.d.a.b.d.l.i_2 {
  public final BaseActivity permissionView;

  public ResolutionHandler(BaseActivity permissionView) {
    this.permissionView = permissionView;
  }

  @Override public void a(d.d.a.b.d.l.h_2 result) {
    final Status status = ((d.d.a.b.h.d_2) result).b;
    // Only RESOLUTION_REQUIRED is handled; every other status code is ignored.
    switch (status.c) {
      case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
        // Location settings are not satisfied, but this can be fixed by showing the user
        // a dialog.
        try {

          BaseActivity activity = permissionView;
          PendingIntent pendingIntent = status.e;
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
