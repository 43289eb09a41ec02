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

import app.data.local.db.LocalDataSource;
import app.data.local.prefs.PreferencesHelper;
import app.data.remote.ApiService;

import d.d.c.k_2;

import f.a.d_2;

import i.d0;

import java.util.HashMap;
import java.util.List;

import k.b0;

/**
 * Implements DataManager by forwarding each call to one of three backends: local database work to
 * localSource, stored settings to preferences, and network calls to an ApiService taken from
 * retrofit. It holds no other state, and several methods are aliases of others.
 */
public class AppDataManager implements DataManager {

    public final LocalDataSource localSource;
    public final PreferencesHelper preferences;
    public b0 retrofit;

    public AppDataManager(Context context, LocalDataSource localSource, PreferencesHelper preferences,
                          k_2 schedulerProvider, b0 retrofit) {
        this.localSource = localSource;
        this.preferences = preferences;
        this.retrofit = retrofit;
    }

    @Override
    public d_2<Boolean> clearQuestions() {
        return localSource.clearUserPoints();
    }

    @Override
    public d_2<Boolean> clearBooths() {
        return localSource.clearBoothRecords();
    }

    @Override
    public d_2<Boolean> clearAnswers() {
        return localSource.clearTextAnswers();
    }

    @Override
    public d_2<Boolean> saveUpload(MultipartUploadRequest request) {
        return localSource.storeUpload(request);
    }

    @Override
    public d_2<Boolean> saveTextAnswers(UpdateTextAnswersRequest answers) {
        return localSource.storeTextAnswer(answers);
    }

    @Override
    public d_2<Boolean> saveBooth(Booth booth) {
        return localSource.storeBooth(booth);
    }

    @Override
    public d_2<Boolean> saveQuestions(List<Question> questions) {
        return localSource.storeQuestions(questions);
    }

    @Override
    public d_2<Boolean> clearVideos() {
        return localSource.clearLocations();
    }

    @Override
    public d_2<Boolean> storeUpload(MultipartUploadRequest request) {
        return localSource.storeUpload(request);
    }

    @Override
    public d_2<List<Video>> getVideos() {
        // getVideos goes through loadVideos, which calls localSource.getVideos. Keep loadVideos on
        // the local source, because pointing it back at getVideos would recurse until a
        // StackOverflowError.
        return loadVideos();
    }

    @Override
    public d_2<List<Question>> getQuestions() {
        return localSource.fetchQuestions();
    }

    @Override
    public d_2<HouseVisitedResponse> fetchHouseVisited(String authToken) {
        // Each token-taking remote call prepends "Bearer " itself, so callers pass the bare token.
        // A token already prefixed, such as "Bearer abc", would be sent as "Bearer Bearer abc",
        // and a null token becomes "Bearer null" through string concatenation.
        return retrofit.b(ApiService.class).fetchHouseVisited("Bearer " + authToken);
    }

    @Override
    public String getAuthToken() {
        return preferences.getAuthToken();
    }

    @Override
    public d_2<Boolean> storeQuestions(List<Question> questions) {
        return localSource.storeQuestions(questions);
    }

    @Override
    public d_2<Boolean> storeBooths(List<Booth> booths) {
        return localSource.storeBooths(booths);
    }

    @Override
    public Double getLatitude() {
        return preferences.getLatitude();
    }

    @Override
    public String getLanguage() {
        return preferences.getLanguage();
    }

    @Override
    public d_2<QuestionsResponse> requestQuestions(String authToken, QuestionsRequest request) {
        // The ApiService is requested from retrofit on every call instead of being kept in a
        // field.
        return retrofit.b(ApiService.class).requestQuestions("Bearer " + authToken, request);
    }

    @Override
    public String getDeviceId() {
        return preferences.getDeviceId();
    }

    @Override
    public d_2<List<Answer>> getAnswers() {
        return localSource.listAnswers();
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
    public d_2<Boolean> clearLocations() {
        return localSource.clearLocations();
    }

    @Override
    public d_2<GetVideosResponse> requestVideos(String authToken, GetVideosRequest request) {
        return retrofit.b(ApiService.class).requestVideos("Bearer " + authToken, request);
    }

    @Override
    public void setAccessToken(String accessToken) {
        preferences.setAccessToken(accessToken);
    }

    @Override
    public d_2<Boolean> updateTextAnswer(UpdateTextAnswersRequest request) {
        // updateTextAnswer and persistTextAnswer both reach localSource.persistTextAnswer, while
        // saveTextAnswers and storeTextAnswer reach storeTextAnswer. Choose by the local operation
        // wanted, not by the method name.
        return localSource.persistTextAnswer(request);
    }

    @Override
    public d_2<GetAppVersionResponse> requestAppVersion() {
        // Takes no token and adds no "Bearer " value here, unlike the authenticated calls.
        // requestOtpVerification and requestLogin follow the same pattern.
        return retrofit.b(ApiService.class).requestAppVersion();
    }

    @Override
    public d_2<UserPointsResponse> requestUserPoints(String authToken, String lastSyncDate, UserPointsRequest request) {
        return retrofit.b(ApiService.class).requestUserPoints("Bearer " + authToken, lastSyncDate, request);
    }

    @Override
    public d_2<Boolean> clearUserPoints() {
        return localSource.clearUserPoints();
    }

    @Override
    public d_2<Boolean> storeLeaderboard(List<LeaderboardItem> items) {
        return localSource.storeLeaderboard(items);
    }

    @Override
    public d_2<FetchAnswersResponse> requestAnswers(String authToken) {
        return retrofit.b(ApiService.class).requestAnswers("Bearer " + authToken);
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
    public void setConfigMap(HashMap<String, String> map) {
        preferences.setConfigMap(map);
    }

    @Override
    public void setLocation(Location location) {
        preferences.setLocation(location);
    }

    @Override
    public String getDeviceToken() {
        return preferences.getDeviceToken();
    }

    @Override
    public d_2<VerifyOtpResponse> requestOtpVerification(VerifyOtpRequest request) {
        return retrofit.b(ApiService.class).requestOtpVerification(request);
    }

    @Override
    public void setUser(User user) {
        preferences.setUser(user);
    }

    @Override
    public d_2<List<Answer>> listAnswers() {
        // listAnswers delegates to getAnswers, which calls localSource.listAnswers. If getAnswers
        // were changed to call listAnswers, the two would recurse forever.
        return getAnswers();
    }

    @Override
    public d_2<List<Question>> fetchQuestions() {
        // fetchQuestions is an alias of getQuestions, which ends at localSource.fetchQuestions.
        // Only getQuestions may reach the local source directly.
        return getQuestions();
    }

    @Override
    public d_2<List<UpdateTextAnswersRequest>> getTextAnswerUpdates() {
        return localSource.listTextAnswerUpdates();
    }

    @Override
    public d_2<List<LeaderboardItem>> getLeaderboard() {
        // getLeaderboard goes through loadLeaderboard to localSource.getLeaderboard. Keep that
        // chain one-directional.
        return loadLeaderboard();
    }

    @Override
    public d_2<MultilingualResponse> requestMultilingual(String authToken, String lastModifiedTime, MultilingualRequest request) {
        return retrofit.b(ApiService.class).requestMultilingual("Bearer " + authToken, lastModifiedTime, request);
    }

    @Override
    public d_2<GetAppConfigResponse> requestAppConfig(String authToken, GetAppConfigRequest request) {
        return retrofit.b(ApiService.class).requestAppConfig("Bearer " + authToken, request);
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
    public d_2<List<Booth>> getBooths() {
        return localSource.listBooths();
    }

    @Override
    public d_2<LoginResponse> requestLogin(LoginRequest request) {
        return retrofit.b(ApiService.class).requestLogin(request);
    }

    @Override
    public d_2<Boolean> saveVideos(List<Video> videos) {
        return localSource.storeVideos(videos);
    }

    @Override
    public d_2<Boolean> storeTextAnswer(UpdateTextAnswersRequest request) {
        return localSource.storeTextAnswer(request);
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        preferences.setRefreshToken(refreshToken);
    }

    @Override
    public d_2<Boolean> persistTextAnswer(UpdateTextAnswersRequest request) {
        return localSource.persistTextAnswer(request);
    }

    @Override
    public d_2<Boolean> clearTextAnswers() {
        return localSource.clearTextAnswers();
    }

    @Override
    public d_2<Boolean> storeAnswers(List<Answer> answers) {
        return localSource.storeAnswers(answers);
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return preferences.getHeaders();
    }

    @Override
    public d_2<List<Booth>> listBooths() {
        // listBooths is an alias of getBooths, which calls localSource.listBooths. Redirecting
        // getBooths to listBooths would recurse.
        return getBooths();
    }

    @Override
    public d_2<Boolean> saveLeaderboard(List<LeaderboardItem> items) {
        return localSource.storeLeaderboard(items);
    }

    @Override
    public void setUserPhone(String phone) {
        preferences.setUserPhone(phone);
    }

    @Override
    public d_2<Boolean> clearBoothRecords() {
        return localSource.clearBoothRecords();
    }

    @Override
    public d_2<UpdateTextAnswersResponse> uploadTextAnswers(String authToken, UpdateTextAnswersRequest request) {
        return retrofit.b(ApiService.class).uploadTextAnswers("Bearer " + authToken, request);
    }

    @Override
    public d_2<LocationTrackingResponse> uploadLocation(String authToken, LocationTrackingRequest request) {
        return retrofit.b(ApiService.class).uploadLocation("Bearer " + authToken, request);
    }

    @Override
    public void setDeviceId(String token) {
        preferences.setDeviceId(token);
    }

    @Override
    public d_2<Boolean> updateUpload(MultipartUploadRequest request) {
        // updateUpload and persistUpload both reach localSource.persistUpload, while saveUpload
        // and storeUpload reach storeUpload. These are separate local operations.
        return localSource.persistUpload(request);
    }

    @Override
    public d_2<List<MultipartUploadRequest>> getUploadRequests() {
        return localSource.listUploadRequests();
    }

    @Override
    public Location getLocation() {
        return preferences.getLocation();
    }

    @Override
    public d_2<List<Video>> loadVideos() {
        return localSource.getVideos();
    }

    @Override
    public d_2<Boolean> persistUpload(MultipartUploadRequest request) {
        return localSource.persistUpload(request);
    }

    @Override
    public d_2<List<UpdateTextAnswersRequest>> listTextAnswerUpdates() {
        // listTextAnswerUpdates goes through getTextAnswerUpdates to the local source. Changing
        // either end back into the other would recurse.
        return getTextAnswerUpdates();
    }

    @Override
    public d_2<GetUserBoothResponse> fetchUserBooth(String authToken) {
        return retrofit.b(ApiService.class).fetchUserBooth("Bearer " + authToken);
    }

    @Override
    public d_2<MultipartUploadResponse> uploadMultipart(String authToken, String boothId,
                                                        String createdAt, String questionId1,
                                                        String optionId1, String questionId2,
                                                        String optionId2, d0.c_2 file) {
        // All of these values are Strings passed by position, so swapping a questionId with its
        // optionId, or mixing pair 1 with pair 2, still compiles but sends mismatched fields.
        return retrofit.b(ApiService.class).uploadMultipart("Bearer " + authToken, boothId, createdAt,
                questionId1, optionId1, questionId2, optionId2, file);
    }

    @Override
    public d_2<Boolean> saveAnswers(List<Answer> answers) {
        return localSource.storeAnswers(answers);
    }

    @Override
    public void setUserPoints(UserPointsData userPoints) {
        preferences.setUserPoints(userPoints);
    }

    @Override
    public UserPointsData getUserPoints() {
        return preferences.getUserPoints();
    }

    @Override
    public d_2<List<LeaderboardItem>> loadLeaderboard() {
        return localSource.getLeaderboard();
    }

    @Override
    public d_2<Boolean> storeBooth(Booth booth) {
        return localSource.storeBooth(booth);
    }

    @Override
    public d_2<Boolean> saveBooths(List<Booth> booths) {
        return localSource.storeBooths(booths);
    }

    @Override
    public d_2<LeaderboardResponse> fetchLeaderboard(String authToken, String period) {
        return retrofit.b(ApiService.class).fetchLeaderboard("Bearer " + authToken, period);
    }

    @Override
    public d_2<List<MultipartUploadRequest>> listUploadRequests() {
        // listUploadRequests is an alias of getUploadRequests, which alone calls
        // localSource.listUploadRequests.
        return getUploadRequests();
    }

    @Override
    public d_2<Boolean> storeVideos(List<Video> videos) {
        return localSource.storeVideos(videos);
    }
}
