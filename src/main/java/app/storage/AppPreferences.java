/*
 * Persists the signed-in user, tokens and app settings in one private SharedPreferences file whose
 * name the constructor receives. Plain values go under fixed keys. The User, the UserPointsData
 * and the multilingual string map are stored as Gson JSON strings, and the last location's
 * coordinates as raw double bits in long slots. Every write uses apply(), so the in-memory value
 * changes at once and the disk write happens in the background. Getters return null for unset keys
 * unless a default is noted, and each JSON getter builds a new object, so edits must be written
 * back through the matching setter.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsData;
import com.lorvavo.doortodoor.data.model.api.verifyotp.User;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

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
    private static final String PREF_KEY_USER_NAME = "PREF_KEY_USER_NAME";
    private static final String PREF_KEY_USER_EMAIL = "PREF_KEY_USER_EMAIL";
    private static final String PREF_KEY_USER_PHONE = "PREF_KEY_USER_PHONE";
    private static final String PREF_KEY_DEVICE_ID = "PREF_KEY_DEVICE_ID";
    private static final String PREF_KEY_DEVICE_TOKEN = "PREF_KEY_DEVICE_TOKEN";
    private static final String PREF_KEY_SESSION_ID = "PREF_KEY_SESSION_ID";
    private static final String PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN";

    /**
     * Public, so other code can read or edit the same file directly, outside these keys.
     */
    public final SharedPreferences prefs;

    public AppPreferences(Context context, String prefsName) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    @Override
    public void setUser(User user) {
        prefs.edit().putString(PREF_KEY_USER, new Gson().toJson(user)).apply();
    }

    @Override
    public User getUser() {
        // Gson returns null for a null string, so an unset user yields null rather than an
        // exception.
        return new Gson().fromJson(prefs.getString(PREF_KEY_USER, null), User.class);
    }

    @Override
    public void setUserToken(String userToken) {
        prefs.edit().putString(PREF_KEY_TOKEN, userToken).apply();
    }

    @Override
    public String getUserToken() {
        return prefs.getString(PREF_KEY_TOKEN, null);
    }

    @Override
    public void setRadius(String radius) {
        prefs.edit().putString(PREF_KEY_RADIUS, radius).apply();
    }

    @Override
    public Double getRadius() {
        // The String default here is only used for parsing; the second lookup decides whether a
        // value exists. For example, a stored "2.5" gives 2500.0, nothing stored gives 10000.0,
        // and a non-numeric string makes parseDouble throw NumberFormatException.
        String storedRadius = prefs.getString(PREF_KEY_RADIUS, "10");
        return (prefs.getString(PREF_KEY_RADIUS, null) != null) ? Double.parseDouble(storedRadius) * 1000 : 10 * 1000.0;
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
        // putInt unboxes the argument, so a null count throws NullPointerException.
        prefs.edit().putInt(PREF_KEY_VISITED_HOUSES, visitedHouses).apply();
    }

    @Override
    public Integer getVisitedHouses() {
        return prefs.getInt(PREF_KEY_VISITED_HOUSES, 0);
    }

    @Override
    public void setMultilingualData(HashMap<String, String> multilingualData) {
        prefs.edit().putString(PREF_KEY_MULTILINGUAL, new Gson().toJson(multilingualData)).apply();
    }

    @Override
    public HashMap<String, String> getMultilingualData() {
        Gson gson = new Gson();
        // The TypeToken keeps the HashMap's String type arguments, which a plain class literal
        // would lose to erasure.
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        return gson.fromJson(prefs.getString(PREF_KEY_MULTILINGUAL, null), type);
    }

    @Override
    public void setLastLocation(Location location) {
        // SharedPreferences has no double type, so each coordinate is stored as its exact 64-bit
        // pattern, and getLastLocation turns it back with longBitsToDouble.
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
        // An unset key reads as 0L, whose bits decode to 0.0, so with nothing stored the result is
        // latitude 0.0, longitude 0.0.
        Double lat = Double.longBitsToDouble(prefs.getLong(PREF_KEY_LAST_LOC_LATITUDE, 0));
        Double longitude = Double.longBitsToDouble(prefs.getLong(PREF_KEY_LAST_LOC_LONGITUDE, 0));
        location.setLatitude(lat);
        location.setLongitude(longitude);
        return location;
    }

    @Override
    public void setUserPoints(UserPointsData userPointsData) {
        prefs.edit().putString(PREF_KEY_USER_POINTS, new Gson().toJson(userPointsData)).apply();
    }

    @Override
    public UserPointsData getUserPoints() {
        return new Gson().fromJson(prefs.getString(PREF_KEY_USER_POINTS, null), UserPointsData.class);
    }

    @Override
    public Integer getUserId() {
        // The id has no key of its own. It is read from the stored User JSON and is null when no
        // user is stored.
        User user = getUser();
        return user == null ? null : user.getId();
    }

    @Override
    public void setUserId(Integer userId) {
        // The id is the stored user's id. Without an id no user is signed in, so null removes the
        // stored user together with its user token.
        if (userId == null) {
            prefs.edit().remove(PREF_KEY_USER).remove(PREF_KEY_TOKEN).apply();
        } else if (getUser() != null) {
            User user = getUser();
            user.setId(userId);
            setUser(user);
        }
    }

    @Override
    public void setUserName(String userName) {
        // Name, email and phone each have their own key and are not copied into the stored User
        // JSON.
        prefs.edit().putString(PREF_KEY_USER_NAME, userName).apply();
    }

    @Override
    public void setUserEmail(String userEmail) {
        prefs.edit().putString(PREF_KEY_USER_EMAIL, userEmail).apply();
    }

    @Override
    public void setUserPhone(String userPhone) {
        prefs.edit().putString(PREF_KEY_USER_PHONE, userPhone).apply();
    }

    @Override
    public void setDeviceId(String deviceId) {
        prefs.edit().putString(PREF_KEY_DEVICE_ID, deviceId).apply();
    }

    @Override
    public String getDeviceId() {
        return prefs.getString(PREF_KEY_DEVICE_ID, null);
    }

    @Override
    public String getDeviceToken() {
        return prefs.getString(PREF_KEY_DEVICE_TOKEN, null);
    }

    @Override
    public void setSessionId(String sessionId) {
        prefs.edit().putString(PREF_KEY_SESSION_ID, sessionId).apply();
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        prefs.edit().putString(PREF_KEY_REFRESH_TOKEN, refreshToken).apply();
    }

    @Override
    public String getRefreshToken() {
        return prefs.getString(PREF_KEY_REFRESH_TOKEN, null);
    }
}
