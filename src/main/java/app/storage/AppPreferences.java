package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsData;
import com.lorvavo.doortodoor.data.model.api.verifyotp.User;

import d.d.c.k_2;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Stores each value under its own fixed key in one preferences file. Every setter uses apply(), so
 * the new value is readable at once while the disk write finishes in the background.
 */
public class AppPreferences implements PreferencesHelper {

    private static final String PREF_KEY_USER = "PREF_KEY_USER";
    private static final String PREF_KEY_TOKEN = "PREF_KEY_TOKEN";
    private static final String PREF_KEY_RADIUS = "PREF_KEY_RADIUS";
    private static final String PREF_KEY_AC_NAME = "PREF_KEY_AC_NAME";
    private static final String PREF_KEY_VISITED_HOUSES = "PREF_KEY_VISITED_HOUSES";
    private static final String PREF_KEY_MULTILINGUAL = "PREF_KEY_MULTILINGUAL";
    private static final String PREF_KEY_LAST_LOC_LATITUDE = "PREF_KEY_LAST_LOC_LATITUDE";
    private static final String PREF_KEY_LAST_LOC_LONGITUDE = "PREF_KEY_LAST_LOC_LONGITUDE";
    private static final String PREF_KEY_STATE_NUMBER = "PREF_KEY_STATE_NUMBER";
    private static final String PREF_KEY_LANGUAGE = "PREF_KEY_LANGUAGE";
    private static final String PREF_KEY_BEARER_TOKEN = "PREF_KEY_BEARER_TOKEN";
    private static final String PREF_KEY_USER_POINTS = "PREF_KEY_USER_POINTS";

    /**
     * Every instance opened with the same prefsName shares the same stored values.
     */
    public final SharedPreferences prefs;

    public AppPreferences(Context context, String prefsName) {
        // MODE_PRIVATE keeps the file readable only by this app.
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    @Override
    public void setUser(User user) {
        prefs.edit().putString(PREF_KEY_USER, new k_2().g(user)).apply();
    }

    @Override
    public User getUser() {
        return new k_2().b(prefs.getString(PREF_KEY_USER, null), User.class);
    }

    @Override
    public void setToken(String token) {
        prefs.edit().putString(PREF_KEY_TOKEN, token).apply();
    }

    @Override
    public String getToken() {
        return prefs.getString(PREF_KEY_TOKEN, null);
    }

    @Override
    public void setRadius(String radius) {
        prefs.edit().putString(PREF_KEY_RADIUS, radius).apply();
    }

    @Override
    public Double getRadius() {
        // The radius is stored as a string and scaled by 1000 on read: "2.5" gives 2500.0, and an
        // unset key gives 10 * 1000.0 = 10000.0. A stored value that is not a number makes
        // parseDouble throw NumberFormatException.
        String appConfigKeyValue = prefs.getString(PREF_KEY_RADIUS, "10");
        return (prefs.getString(PREF_KEY_RADIUS, null) != null) ? Double.parseDouble(appConfigKeyValue) * 1000 : 10 * 1000.0;
    }

    @Override
    public void setAcName(String acName) {
        prefs.edit().putString(PREF_KEY_AC_NAME, acName).apply();
    }

    @Override
    public String getAcName() {
        return prefs.getString(PREF_KEY_AC_NAME, null);
    }

    @Override
    public void setVisitedHouses(Integer visitedHouses) {
        // A null Integer throws NullPointerException when it is unboxed for putInt.
        prefs.edit().putInt(PREF_KEY_VISITED_HOUSES, visitedHouses).apply();
    }

    @Override
    public Integer getVisitedHouses() {
        // Returns 0 until a count has been stored.
        return prefs.getInt(PREF_KEY_VISITED_HOUSES, 0);
    }

    @Override
    public void setMultilingualData(HashMap<String, String> multilingualData) {
        prefs.edit().putString(PREF_KEY_MULTILINGUAL, new k_2().g(multilingualData)).apply();
    }

    @Override
    public HashMap<String, String> getMultilingualData() {
        k_2 gson = new k_2();
        // An anonymous subclass keeps its generic supertype HashMap<String, String> at runtime,
        // which a class literal loses to erasure.
        Type type = new d.d.c.f0.a<HashMap<String, String>>() {}.b;
        return gson.c(prefs.getString(PREF_KEY_MULTILINGUAL, null), type);
    }

    @Override
    public void setLastLocation(Location location) {
        // Preferences have no double type, so each coordinate is stored as its raw 64-bit pattern
        // and reads back with the exact same value.
        prefs.edit().putLong(PREF_KEY_LAST_LOC_LATITUDE, Double.doubleToRawLongBits(location.getLatitude())).apply();
        prefs.edit().putLong(PREF_KEY_LAST_LOC_LONGITUDE, Double.doubleToRawLongBits(location.getLongitude())).apply();
    }

    @Override
    public void setStateNumber(String stateNumber) {
        prefs.edit().putString(PREF_KEY_STATE_NUMBER, stateNumber).apply();
    }

    @Override
    public String getStateNumber() {
        return prefs.getString(PREF_KEY_STATE_NUMBER, null);
    }

    @Override
    public void setLanguage(String language) {
        prefs.edit().putString(PREF_KEY_LANGUAGE, language).apply();
    }

    @Override
    public String getLanguage() {
        return prefs.getString(PREF_KEY_LANGUAGE, null);
    }

    @Override
    public void setBearerToken(String bearerToken) {
        prefs.edit().putString(PREF_KEY_BEARER_TOKEN, bearerToken).apply();
    }

    @Override
    public String getBearerToken() {
        return prefs.getString(PREF_KEY_BEARER_TOKEN, null);
    }

    @Override
    public Location getLastLocation() {
        Location location = new Location("");
        // An unset key reads as 0L, and longBitsToDouble(0L) is 0.0. With nothing stored, the
        // result is a location at latitude 0, longitude 0, never null.
        Double lat = Double.longBitsToDouble(prefs.getLong(PREF_KEY_LAST_LOC_LATITUDE, 0));
        Double longitude = Double.longBitsToDouble(prefs.getLong(PREF_KEY_LAST_LOC_LONGITUDE, 0));
        location.setLatitude(lat);
        location.setLongitude(longitude);
        return location;
    }

    @Override
    public void setUserPoints(UserPointsData userPointsData) {
        prefs.edit().putString(PREF_KEY_USER_POINTS, new k_2().g(userPointsData)).apply();
    }

    @Override
    public UserPointsData getUserPoints() {
        return new k_2().b(prefs.getString(PREF_KEY_USER_POINTS, null), UserPointsData.class);
    }
}
