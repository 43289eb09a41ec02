/*
 * Defines the stored-settings contract as paired setters and getters for user, tokens, location,
 * language and similar values. It also has one default method that derives the latitude from
 * getLastLocation.
 */
package app.storage;

import android.location.Location;

import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsData;
import com.lorvavo.doortodoor.data.model.api.verifyotp.User;

import java.util.HashMap;

/**
 * Helper for accessing app preferences
 *
 */
public interface PreferencesHelper {

    void setUser(User user);

    User getUser();

    void setUserToken(String userToken);

    String getUserToken();

    void setRadius(String radius);

    /**
     * Returns a Double while setRadius takes a String; AppPreferences parses the stored text and
     * scales it by 1000.
     */
    Double getRadius();

    void setAcName(String acName);

    String getAcName();

    void setVisitedHouses(Integer visitedHouses);

    Integer getVisitedHouses();

    void setMultilingualData(HashMap<String, String> multilingualData);

    HashMap<String, String> getMultilingualData();

    void setLastLocation(Location lastLocation);

    Location getLastLocation();

    void setStateNumber(String stateNumber);

    String getStateNumber();

    void setLanguage(String language);

    String getLanguage();

    void setBearerToken(String bearerToken);

    String getBearerToken();

    void setUserPoints(UserPointsData userPointsData);

    UserPointsData getUserPoints();

    /**
     * The id of the stored user. Setting null removes the stored user and its user token.
     */
    Integer getUserId();

    void setUserId(Integer userId);

    void setUserName(String userName);

    void setUserEmail(String userEmail);

    void setUserPhone(String userPhone);

    void setDeviceId(String deviceId);

    String getDeviceId();

    String getDeviceToken();

    void setSessionId(String sessionId);

    void setRefreshToken(String refreshToken);

    String getRefreshToken();

    /**
     * The latitude of the last location, 0 when none is stored.
     */
    default Double getLatitude() {
        // Chains on getLastLocation, so that method must never return null; the primitive latitude
        // is boxed into the Double result.
        return getLastLocation().getLatitude();
    }
}
