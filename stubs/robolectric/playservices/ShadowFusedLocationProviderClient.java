// Stand-in for Google Play services' fused location provider, a program of the device that is
// absent under Robolectric. It answers the app's calls from the platform LocationManager, whose
// location a run or a test sets through Robolectric's ShadowLocationManager.
package playservices;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.Collections;

@Implements(FusedLocationProviderClient.class)
public class ShadowFusedLocationProviderClient {

    @RealObject
    private FusedLocationProviderClient client;

    /** The newest location of the enabled providers, or null when there is none. */
    @Implementation
    protected Task<Location> getLastLocation() {
        LocationManager manager = client.getApplicationContext().getSystemService(LocationManager.class);
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        return Tasks.forResult(last);
    }

    /**
     * Sends the pending intent, with the location result extra, each time the platform reports a
     * location, until the pending intent is cancelled.
     */
    @Implementation
    protected Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent callbackIntent) {
        Context context = client.getApplicationContext();
        LocationManager manager = context.getSystemService(LocationManager.class);
        manager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                Intent result = new Intent().putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                        LocationResult.create(Collections.singletonList(location)));
                try {
                    callbackIntent.send(context, 0, result);
                } catch (PendingIntent.CanceledException e) {
                    manager.removeUpdates(this);
                }
            }
        }, Looper.getMainLooper());
        return Tasks.forResult(null);
    }
}
