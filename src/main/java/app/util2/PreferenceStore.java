/*
 * Keeps location tracking and coordinate data as Gson JSON in a private SharedPreferences file,
 * reached through one lazily created shared instance.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvavo.doortodoor.data.model.api.locationtracking.LocationTrackingRequest;
import com.lorvavo.doortodoor.data.model.db.Coordinate;

import com.google.gson.Gson;

public class PreferenceStore {
  public static PreferenceStore instance;

  public SharedPreferences preferences;

  public PreferenceStore(Context context) {
    preferences = context.getSharedPreferences("temp-shared-pref", Context.MODE_PRIVATE);
  }

  /**
   * Double-checked lazy creation: only the first caller's context is used, and later calls get the
   * same store whatever context they pass.
   */
  public static PreferenceStore getInstance(Context context) {
    if (instance == null) {
      synchronized (PreferenceStore.class) {
        if (instance == null) {
          instance = new PreferenceStore(context);
        }
      }
    }
    return instance;
  }

  public LocationTrackingRequest getLocationTracking() {
    // A missing key returns null, so there is no attempt to decode an absent string.
    if (preferences.contains("locationTracking")) {
      Gson gson = new Gson();
      String json = preferences.getString("locationTracking", null);
      return gson.fromJson(json, LocationTrackingRequest.class);
    } else {
      return null;
    }
  }

  public void saveLocationTracking(LocationTrackingRequest tracking) {
    SharedPreferences.Editor editor = preferences.edit();
    Gson gson = new Gson();
    String json = gson.toJson(tracking);
    editor.putString("locationTracking", json);
    // apply() updates memory at once and writes to disk in the background.
    editor.apply();
  }
  public void saveCoordinate(Coordinate coordinate) {
    SharedPreferences.Editor editor = preferences.edit();
    Gson gson = new Gson();
    String json = gson.toJson(coordinate);
    // It has its own key, so a coordinate save leaves the tracking entry untouched and replaces
    // the previous coordinate.
    editor.putString("Coordinate", json);
    editor.apply();
  }
}
