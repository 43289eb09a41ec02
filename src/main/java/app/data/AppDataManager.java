/*
 * Routes each DataManager call to one of its collaborators and returns that collaborator's result
 * unchanged. The only value this class changes itself is the "Bearer " prefix on authenticated
 * network calls. Database methods return Observables from localSource, while preference methods
 * return or accept plain values directly. Network methods get an ApiService from the Retrofit
 * instance and pass the caller's token with the prefix in front. No method here calls another, so
 * a sequence such as fetching questions from the server and then storing them with insertQuestions
 * is up to the caller.
 */
package app.data;

import android.content.Context;
import android.location.Location;

import com.lorvavo.doortodoor.data.model.api.appversion.GetAppVersionResponse;
import com.lorvavo.doortodoor.data.model.api.config.GetAppConfigRequest;
import com.lorvavo.doortodoor.data.model.api.config.GetAppConfigResponse;
import com.lorvavo.doortodoor.data.model.api.fetchanswers.FetchAnswersResponse;
import com.lorvavo.doortodoor.data.model.api.housevisited.HouseVisitedResponse;
import com.lorvavo.doortodoor.data.model.api.leaderboard.LeaderboardResponse;
import com.lorvavo.doortodoor.data.model.api.locationtracking.LocationTrackingRequest;
import com.lorvavo.doortodoor.data.model.api.locationtracking.LocationTrackingResponse;
import com.lorvavo.doortodoor.data.model.api.login.LoginRequest;
import com.lorvavo.doortodoor.data.model.api.login.LoginResponse;
import com.lorvavo.doortodoor.data.model.api.multilingual.MultilingualRequest;
import com.lorvavo.doortodoor.data.model.api.multilingual.MultilingualResponse;
import com.lorvavo.doortodoor.data.model.api.multipartupload.MultipartUploadResponse;
import com.lorvavo.doortodoor.data.model.api.questions.QuestionsRequest;
import com.lorvavo.doortodoor.data.model.api.questions.QuestionsResponse;
import com.lorvavo.doortodoor.data.model.api.updatetextanswers.UpdateTextAnswersResponse;
import com.lorvavo.doortodoor.data.model.api.userbooth.GetUserBoothResponse;
import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsData;
import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsRequest;
import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsResponse;
import com.lorvavo.doortodoor.data.model.api.verifyotp.User;
import com.lorvavo.doortodoor.data.model.api.verifyotp.VerifyOtpRequest;
import com.lorvavo.doortodoor.data.model.api.verifyotp.VerifyOtpResponse;
import com.lorvavo.doortodoor.data.model.api.videos.GetVideosRequest;
import com.lorvavo.doortodoor.data.model.api.videos.GetVideosResponse;
import com.lorvavo.doortodoor.data.model.db.Answer;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.data.model.db.Video;

import app.data.dao.LocalDataSource;
import app.network.api.ApiService;
import app.storage.PreferencesHelper;

import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;

/**
 * Implements DataManager by forwarding each call to one of three backends: local database work to
 * localSource, stored settings to preferences, and network calls to an ApiService taken from
 * retrofit. It holds no other state.
 */
public class AppDataManager implements DataManager {

    /**
     * Backs every method whose result is Observable<Boolean> or Observable<List<...>>. No network
     * method here returns either shape, so the return type alone shows which backend a call
     * reaches.
     */
    public final LocalDataSource localSource;
    /**
     * Backs every method that takes or returns a plain value with no Observable, such as tokens,
     * ids, language, radius, location, the stored user and the multilingual map.
     */
    public final PreferencesHelper preferences;
    /**
     * Not final, unlike the other two fields, so it can be reassigned after construction. Each
     * network method reads it at call time, so a replacement applies from the next request on.
     */
    public Retrofit retrofit;

    /**
     * Each collaborator is stored as given. A null one fails with NullPointerException only when a
     * method that dereferences it runs, not here.
     */
    public AppDataManager(Context context, LocalDataSource localSource, PreferencesHelper preferences,
                          Gson gson, Retrofit retrofit) {
        this.localSource = localSource;
        this.preferences = preferences;
        this.retrofit = retrofit;
    }

    @Override
    public Observable<Boolean> clearQuestions() {
        return localSource.clearQuestions();
    }

    @Override
    public Observable<Boolean> clearBooths() {
        return localSource.clearBooths();
    }

    @Override
    public Observable<Boolean> clearAnswers() {
        return localSource.clearAnswers();
    }

    @Override
    public Observable<Boolean> clearVideos() {
        return localSource.clearVideos();
    }

    /**
     * insertUploadRequest, getUploadRequests and deleteUploadRequest store, list and remove
     * MultipartUploadRequest records locally. This class does not send them through
     * uploadMultipartAnswer itself; pairing a stored record with an upload is left to the caller.
     */
    @Override
    public Observable<Boolean> insertUploadRequest(MultipartUploadRequest request) {
        return localSource.insertUploadRequest(request);
    }

    @Override
    public Observable<List<Video>> getVideos() {
        return localSource.getVideos();
    }

    @Override
    public Observable<List<Question>> getQuestions() {
        return localSource.getQuestions();
    }

    /**
     * The header value is built by string concatenation. For example, authToken "abc123" goes out
     * as "Bearer abc123", a token that already starts with "Bearer " becomes "Bearer Bearer
     * abc123", and a null token becomes "Bearer null". The same holds for every method below that
     * prefixes authToken.
     */
    @Override
    public Observable<HouseVisitedResponse> getHousesVisitedByUser(String authToken) {
        return retrofit.create(ApiService.class).getHousesVisitedByUser("Bearer " + authToken);
    }

    @Override
    public Observable<Boolean> insertQuestions(List<Question> questions) {
        return localSource.insertQuestions(questions);
    }

    @Override
    public Observable<Boolean> insertBooths(List<Booth> booths) {
        return localSource.insertBooths(booths);
    }

    @Override
    public Double getLatitude() {
        return preferences.getLatitude();
    }

    @Override
    public String getLanguage() {
        return preferences.getLanguage();
    }

    /**
     * Each network method calls Retrofit.create again instead of reusing a service, so this class
     * keeps no ApiService between calls.
     */
    @Override
    public Observable<QuestionsResponse> getAllQuestions(String authToken, QuestionsRequest request) {
        return retrofit.create(ApiService.class).getAllQuestions("Bearer " + authToken, request);
    }

    @Override
    public String getDeviceId() {
        return preferences.getDeviceId();
    }

    @Override
    public Observable<List<Answer>> getAnswers() {
        return localSource.getAnswers();
    }

    @Override
    public void setSessionId(String id) {
        preferences.setSessionId(id);
    }

    @Override
    public Integer getUserId() {
        return preferences.getUserId();
    }

    @Override
    public Observable<Boolean> clearUploadRequests() {
        return localSource.clearUploadRequests();
    }

    /**
     * getVideos() reads stored Video rows from localSource, whereas this method asks the server.
     * Storing the fetched videos with insertVideos is a separate call that the caller makes.
     */
    @Override
    public Observable<GetVideosResponse> getVideoQuestions(String authToken, GetVideosRequest request) {
        return retrofit.create(ApiService.class).getVideoQuestions("Bearer " + authToken, request);
    }

    @Override
    public Observable<GetAppVersionResponse> getAppVersion() {
        // Takes no token and adds no "Bearer " value here, unlike the authenticated calls.
        // verifyOtp and login follow the same pattern.
        return retrofit.create(ApiService.class).getAppVersion();
    }

    /**
     * Only authToken gets the prefix; userToken is forwarded exactly as given, as its own
     * argument. fetchMultilingualData and the two-argument getLeaderboard split the two tokens the
     * same way.
     */
    @Override
    public Observable<UserPointsResponse> getUserPoints(String authToken, String userToken, UserPointsRequest request) {
        return retrofit.create(ApiService.class).getUserPoints("Bearer " + authToken, userToken, request);
    }

    @Override
    public Observable<Boolean> insertLeaderboard(List<LeaderboardItem> items) {
        return localSource.insertLeaderboard(items);
    }

    @Override
    public Observable<FetchAnswersResponse> fetchAnswerOptions(String authToken) {
        return retrofit.create(ApiService.class).fetchAnswerOptions("Bearer " + authToken);
    }

    @Override
    public void setUserName(String name) {
        preferences.setUserName(name);
    }

    @Override
    public void setUserId(Integer id) {
        preferences.setUserId(id);
    }

    @Override
    public void setMultilingualData(HashMap<String, String> map) {
        preferences.setMultilingualData(map);
    }

    @Override
    public void setLastLocation(Location location) {
        preferences.setLastLocation(location);
    }

    @Override
    public String getDeviceToken() {
        return preferences.getDeviceToken();
    }

    @Override
    public Observable<VerifyOtpResponse> verifyOtp(VerifyOtpRequest request) {
        return retrofit.create(ApiService.class).verifyOtp(request);
    }

    @Override
    public void setUser(User user) {
        preferences.setUser(user);
    }

    /**
     * This no-argument overload reads the leaderboard stored in localSource. The two-argument
     * getLeaderboard further down fetches it from the server instead, and nothing here copies one
     * into the other; insertLeaderboard stores items only when a caller invokes it.
     */
    @Override
    public Observable<List<LeaderboardItem>> getLeaderboard() {
        return localSource.getLeaderboard();
    }

    @Override
    public Observable<MultilingualResponse> fetchMultilingualData(String authToken, String userToken, MultilingualRequest request) {
        return retrofit.create(ApiService.class).fetchMultilingualData("Bearer " + authToken, userToken, request);
    }

    @Override
    public Observable<GetAppConfigResponse> fetchAppConfig(String authToken, GetAppConfigRequest request) {
        return retrofit.create(ApiService.class).fetchAppConfig("Bearer " + authToken, request);
    }

    @Override
    public String getRefreshToken() {
        return preferences.getRefreshToken();
    }

    @Override
    public User getUser() {
        return preferences.getUser();
    }

    @Override
    public Observable<List<Booth>> getBooths() {
        return localSource.getBooths();
    }

    @Override
    public Observable<LoginResponse> login(LoginRequest request) {
        return retrofit.create(ApiService.class).login(request);
    }

    /**
     * insertTextAnswer, getTextAnswersRequests and deleteTextAnswer keep UpdateTextAnswersRequest
     * records locally, the same type that updateTextAnswers sends to the server. Sending a stored
     * record and deleting it afterwards are separate calls made by the caller, in that order if
     * the record should survive a failed send.
     */
    @Override
    public Observable<Boolean> insertTextAnswer(UpdateTextAnswersRequest request) {
        return localSource.insertTextAnswer(request);
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        preferences.setRefreshToken(refreshToken);
    }

    @Override
    public Observable<Boolean> deleteTextAnswer(UpdateTextAnswersRequest request) {
        return localSource.deleteTextAnswer(request);
    }

    @Override
    public Observable<Boolean> insertAnswers(List<Answer> answers) {
        return localSource.insertAnswers(answers);
    }

    @Override
    public HashMap<String, String> getMultilingualData() {
        return preferences.getMultilingualData();
    }

    @Override
    public void setUserPhone(String phone) {
        preferences.setUserPhone(phone);
    }

    @Override
    public Observable<UpdateTextAnswersResponse> updateTextAnswers(String authToken, UpdateTextAnswersRequest request) {
        return retrofit.create(ApiService.class).updateTextAnswers("Bearer " + authToken, request);
    }

    @Override
    public Observable<LocationTrackingResponse> addLocationData(String authToken, LocationTrackingRequest request) {
        return retrofit.create(ApiService.class).addLocationData("Bearer " + authToken, request);
    }

    @Override
    public void setDeviceId(String deviceId) {
        preferences.setDeviceId(deviceId);
    }

    @Override
    public Observable<List<MultipartUploadRequest>> getUploadRequests() {
        return localSource.getUploadRequests();
    }

    @Override
    public Location getLastLocation() {
        return preferences.getLastLocation();
    }

    @Override
    public Observable<Boolean> deleteUploadRequest(MultipartUploadRequest request) {
        return localSource.deleteUploadRequest(request);
    }

    @Override
    public Observable<List<UpdateTextAnswersRequest>> getTextAnswersRequests() {
        return localSource.getTextAnswersRequests();
    }

    @Override
    public Observable<GetUserBoothResponse> getUserBoothMapping(String authToken) {
        return retrofit.create(ApiService.class).getUserBoothMapping("Bearer " + authToken);
    }

    @Override
    public Observable<MultipartUploadResponse> uploadMultipartAnswer(String authToken, String stateNo,
                                                        String acNo, String boothNo,
                                                        String houseNo, String voterID,
                                                        String questionID, MultipartBody.Part body) {
        // All of these values are Strings passed by position, so swapping two of the identifiers
        // still compiles but sends mismatched fields.
        return retrofit.create(ApiService.class).uploadMultipartAnswer("Bearer " + authToken, stateNo, acNo,
                boothNo, houseNo, voterID, questionID, body);
    }

    @Override
    public void setUserPoints(UserPointsData userPoints) {
        preferences.setUserPoints(userPoints);
    }

    /**
     * This overload returns the value kept in preferences by setUserPoints, while the
     * three-argument getUserPoints asks the server. The two are not kept in step by this class.
     */
    @Override
    public UserPointsData getUserPoints() {
        return preferences.getUserPoints();
    }

    @Override
    public Observable<Boolean> insertBooth(Booth booth) {
        return localSource.insertBooth(booth);
    }

    /**
     * This is the network counterpart of the no-argument getLeaderboard; Java picks between the
     * two by argument count alone.
     */
    @Override
    public Observable<LeaderboardResponse> getLeaderboard(String authToken, String userToken) {
        return retrofit.create(ApiService.class).getLeaderboard("Bearer " + authToken, userToken);
    }

    @Override
    public Observable<Boolean> insertVideos(List<Video> videos) {
        return localSource.insertVideos(videos);
    }

    @Override
    public void setUserToken(String userToken) {
        preferences.setUserToken(userToken);
    }

    @Override
    public String getUserToken() {
        return preferences.getUserToken();
    }

    /**
     * The radius goes in as a String but getRadius returns a Double, so the preferences helper
     * decides how the text becomes a number.
     */
    @Override
    public void setRadius(String radius) {
        preferences.setRadius(radius);
    }

    @Override
    public Double getRadius() {
        return preferences.getRadius();
    }

    @Override
    public void setAcName(String acName) {
        preferences.setAcName(acName);
    }

    @Override
    public String getAcName() {
        return preferences.getAcName();
    }

    @Override
    public void setVisitedHouses(Integer visitedHouses) {
        preferences.setVisitedHouses(visitedHouses);
    }

    @Override
    public Integer getVisitedHouses() {
        return preferences.getVisitedHouses();
    }

    @Override
    public void setStateNumber(String stateNumber) {
        preferences.setStateNumber(stateNumber);
    }

    @Override
    public String getStateNumber() {
        return preferences.getStateNumber();
    }

    @Override
    public void setLanguage(String language) {
        preferences.setLanguage(language);
    }

    /**
     * No network method in this class reads the stored bearer token. They prefix whatever
     * authToken the caller passes, so a caller supplies the token, for example from
     * getBearerToken(). If that stored value already began with "Bearer ", the prefix would be
     * doubled.
     */
    @Override
    public void setBearerToken(String bearerToken) {
        preferences.setBearerToken(bearerToken);
    }

    @Override
    public String getBearerToken() {
        return preferences.getBearerToken();
    }

    @Override
    public void setUserEmail(String email) {
        preferences.setUserEmail(email);
    }
}
