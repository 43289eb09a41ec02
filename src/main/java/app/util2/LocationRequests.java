/*
 * Builds the location request settings and the broadcast pending intent that delivers updates to
 * LocationUpdatesReceiver.
 */
package app.util2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.LocationRequest;

import app.location2.LocationUpdatesReceiver;

/**
 * Class Location request's interval and helper pending intent with location updates receiver class
 */

public class LocationRequests {

  public static final Long UPDATE_INTERVAL = 30000L;
  /**
   * 30000 ms times 2 gives 60000 ms.
   */
  public static final Long FASTEST_INTERVAL = UPDATE_INTERVAL * 2;
  /**
   * 30000 ms times 10 gives 300000 ms, which is five minutes.
   */
  public static final Long MAX_WAIT_TIME = UPDATE_INTERVAL * 10;

  public static LocationRequest createLocationRequest() {
    LocationRequest request = new LocationRequest();
    // The request gets a 30000 ms fastest interval and a 60000 ms interval, batches updates for up
    // to 300000 ms and needs 100 m of movement.
    request.setFastestInterval(UPDATE_INTERVAL);
    request.setInterval(FASTEST_INTERVAL);
    request.setMaxWaitTime(MAX_WAIT_TIME);
    request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    request.setSmallestDisplacement(100.0F);
    return request;
  }

  public static PendingIntent getPendingIntent(Context context) {
    Intent intent = new Intent(context, LocationUpdatesReceiver.class);
    intent.setAction("com.test.intent.action.PROCESS_UPDATES");
    // FLAG_CANCEL_CURRENT cancels any matching earlier pending intent before making this one, so
    // holders of the old one can no longer send it.
    return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
  }
}
