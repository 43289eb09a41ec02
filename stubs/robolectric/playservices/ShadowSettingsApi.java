// Stand-in for Google Play services' location settings check, a program of the device that is
// absent under Robolectric. It answers from the platform LocationManager: SUCCESS when location
// is on, else RESOLUTION_REQUIRED with a resolution that opens the system's location settings.
package playservices;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Shadows the class behind LocationServices.SettingsApi in play-services-location 17.0.0. */
@Implements(className = "com.google.android.gms.internal.location.zzbk")
public class ShadowSettingsApi {

    @Implementation
    protected PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
                                                                         LocationSettingsRequest request) {
        Context context = client.getContext();
        Status status;
        if (context.getSystemService(LocationManager.class).isLocationEnabled()) {
            status = new Status(LocationSettingsStatusCodes.SUCCESS);
        } else {
            status = new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null,
                    PendingIntent.getActivity(context, 0, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0));
        }
        return PendingResults.immediatePendingResult(new LocationSettingsResult(status), client);
    }
}
