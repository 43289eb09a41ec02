package app.data;

import com.lorvavo.doortodoor.data.model.db.Answer;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.data.model.db.Video;

import android.location.Location;

import com.lorvavo.doortodoor.data.model.api.config.GetAppConfigRequest;
import com.lorvavo.doortodoor.data.model.api.config.GetAppConfigResponse;
import com.lorvavo.doortodoor.data.model.api.fetchanswers.FetchAnswersResponse;
import com.lorvavo.doortodoor.data.model.api.housevisited.HouseVisitedResponse;
import com.lorvavo.doortodoor.data.model.api.leaderboard.LeaderboardResponse;
import com.lorvavo.doortodoor.data.model.api.locationtracking.LocationTrackingRequest;
import com.lorvavo.doortodoor.data.model.api.locationtracking.LocationTrackingResponse;
import com.lorvavo.doortodoor.data.model.api.multilingual.MultilingualRequest;
import com.lorvavo.doortodoor.data.model.api.multilingual.MultilingualResponse;
import com.lorvavo.doortodoor.data.model.api.multipartupload.MultipartUploadResponse;
import com.lorvavo.doortodoor.data.model.api.questions.QuestionsRequest;
import com.lorvavo.doortodoor.data.model.api.questions.QuestionsResponse;
import com.lorvavo.doortodoor.data.model.api.userbooth.GetUserBoothResponse;
import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsData;
import com.lorvavo.doortodoor.data.model.api.verifyotp.User;
import com.lorvavo.doortodoor.data.model.api.videos.GetVideosRequest;
import com.lorvavo.doortodoor.data.model.api.videos.GetVideosResponse;

import app.data.dao.LocalDataSource;
import app.network.api.ApiService;
import app.storage.PreferencesHelper;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import java.util.HashMap;
import java.util.List;

/**
 * A single facade over local storage, preferences and the remote API. Many methods here duplicate
 * inherited ones under another name, such as saveVideos and insertVideos or getBooths and
 * loadBooths. AppDataManager routes each pair to the same backend call, so changing only one side
 * makes the pair diverge.
 * <p>
 * The default methods below are the names the screens call. Token arguments are passed bare:
 * AppDataManager adds "Bearer " itself.
 */
public interface DataManager extends LocalDataSource, PreferencesHelper, ApiService {
    Observable<Boolean> saveVideos(List<Video> videos);

    Observable<List<LeaderboardItem>> loadLeaderboard();

    Observable<Boolean> saveUpload(MultipartUploadRequest request);

    Observable<List<UpdateTextAnswersRequest>> getTextAnswerUpdates();

    Observable<List<MultipartUploadRequest>> getUploadRequests();

    Observable<Boolean> saveBooths(List<Booth> booths);

    Observable<List<Answer>> getAnswers();

    Observable<Boolean> clearQuestions();

    Observable<Boolean> clearBooths();

    Observable<Boolean> clearVideos();

    Observable<Boolean> updateUpload(MultipartUploadRequest request);

    Observable<Boolean> saveAnswers(List<Answer> answer);

    Observable<Boolean> updateTextAnswer(UpdateTextAnswersRequest request);

    Observable<Boolean> saveBooth(Booth booth);

    Observable<Boolean> saveLeaderboard(List<LeaderboardItem> items);

    Observable<Boolean> saveTextAnswers(UpdateTextAnswersRequest answers);

    Observable<Boolean> clearAnswers();

    Observable<List<Booth>> getBooths();

    Observable<List<Question>> getQuestions();

    Observable<Boolean> saveQuestions(List<Question> questions);

    Observable<List<Video>> loadVideos();

    /**
     * The multilingual labels, keyed by label name.
     */
    default HashMap<String, String> getTranslations() {
        return getMultilingualData();
    }

    default HashMap<String, String> getLabels() {
        return getMultilingualData();
    }

    default HashMap<String, String> getLocalizedStrings() {
        return getMultilingualData();
    }

    default HashMap<String, String> getStrings() {
        return getMultilingualData();
    }

    default HashMap<String, String> getArguments() {
        return getMultilingualData();
    }

    default User getCurrentUser() {
        return getUser();
    }

    /**
     * The assembly constituency name, shown before the booth header.
     */
    default String getHeaderPrefix() {
        return getAcName();
    }

    default void saveAcName(String acName) {
        setAcName(acName);
    }

    default void saveStateNo(String stateNo) {
        setStateNumber(stateNo);
    }

    /**
     * The state number, which the question and video requests name.
     */
    default String getUserIdentifier() {
        return getStateNumber();
    }

    default String getCurrentLanguage() {
        return getLanguage();
    }

    /**
     * The bearer token, passed bare as the Authorization argument.
     */
    default String getAuthToken() {
        return getBearerToken();
    }

    default String getAccessToken() {
        return getBearerToken();
    }

    default void setAccessToken(String accessToken) {
        setBearerToken(accessToken);
    }

    /**
     * The user token, sent in the "token" header.
     */
    default String getUserToken() {
        return getToken();
    }

    default void setUserToken(String userToken) {
        setToken(userToken);
    }

    /**
     * The value of the "token" header, which the login flow fills with the user token.
     */
    default String getLanguageCode() {
        return getToken();
    }

    default UserPointsData getUserPointsResponse() {
        return getUserPoints();
    }

    default void setUserPointsData(UserPointsData userPointsData) {
        setUserPoints(userPointsData);
    }

    /**
     * The count of visited houses still to be reported to the server.
     */
    default Integer getHouseVisitCount() {
        return getVisitedHouses();
    }

    default void setHouseVisitCount(Integer houseVisitCount) {
        setVisitedHouses(houseVisitCount);
    }

    /**
     * The same counter: each finished visit raises it, and the offline sync reports that many.
     */
    default int getLaunchCount() {
        return getHouseVisitCount();
    }

    default void setLaunchCount(int launchCount) {
        setHouseVisitCount(launchCount);
    }

    default void saveLocation(Location location) {
        setLastLocation(location);
    }

    default Observable<List<Booth>> loadBooths() {
        return getBooths();
    }

    /**
     * Queues an audio upload request for the offline sync.
     */
    default Observable<Boolean> insertMultipartUploadRequest(MultipartUploadRequest request) {
        return insertUploadRequest(request);
    }

    /**
     * Queues a text answer request for the offline sync.
     */
    default Observable<Boolean> insertUpdateTextAnswersRequest(UpdateTextAnswersRequest request) {
        return insertTextAnswer(request);
    }

    /**
     * Removes a stored copy of the request (the one with its id) before it is queued again.
     */
    default Observable<Boolean> uploadMultipart(MultipartUploadRequest request) {
        return updateUploadRequest(request);
    }

    /**
     * The four clears of logout together empty the booths, both upload queues, the videos and the
     * questions.
     */
    default Observable<Boolean> clearUserData() {
        return clearBooths();
    }

    default Observable<Boolean> clearSyncQueue() {
        return clearUploadRequests();
    }

    default Observable<Boolean> clearCachedData() {
        return clearVideos();
    }

    default Observable<Boolean> clearDatabase() {
        return clearQuestions();
    }

    /**
     * The booths mapped to the user behind the token; the server finds the user from the token, so
     * userId is not sent.
     */
    default Observable<GetUserBoothResponse> getUserBooths(String token, Integer userId) {
        return getUserBoothMapping(token);
    }

    default Observable<LeaderboardResponse> getLeaderboard(String token) {
        return getLeaderboard(token, getToken());
    }

    default Observable<FetchAnswersResponse> getAnswers(String token) {
        return fetchAnswerOptions(token);
    }

    default Observable<GetAppConfigResponse> getAppConfig(String token, GetAppConfigRequest request) {
        return fetchAppConfig(token, request);
    }

    default Observable<QuestionsResponse> getQuestions(String token, QuestionsRequest request) {
        return getAllQuestions(token, request);
    }

    default Observable<GetVideosResponse> getVideos(String token, GetVideosRequest request) {
        return getVideoQuestions(token, request);
    }

    default Observable<LocationTrackingResponse> sendLocationTracking(String token, LocationTrackingRequest request) {
        return addLocationData(token, request);
    }

    default Observable<MultilingualResponse> getMultilingualData(String token, String headerToken, MultilingualRequest request) {
        return fetchMultilingualData(token, headerToken, request);
    }

    default Observable<MultilingualResponse> getMultilingual(String token, String headerToken, MultilingualRequest request) {
        return fetchMultilingualData(token, headerToken, request);
    }

    default Observable<MultipartUploadResponse> uploadAudio(String token, String stateNo, String acNo, String boothNo,
                                                          String houseNo, String voterID, String questionID,
                                                          MultipartBody.Part body) {
        return uploadMultipartAnswer(token, stateNo, acNo, boothNo, houseNo, voterID, questionID, body);
    }

    default Observable<HouseVisitedResponse> updateHouseVisited(String token) {
        return getHousesVisitedByUser(token);
    }
}
