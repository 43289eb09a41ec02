/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to one GET or POST
 * path, resolved against the base URL of the Retrofit instance that implements it, and returns an
 * RxJava Observable that emits the parsed response. @Body objects are serialized by the configured
 * converter, @Header values become request headers and @Query values are appended to the URL.
 * Twelve of the fifteen methods take the Authorization header value as their first argument, so
 * callers must pass the full header string; three of those also take a separate token header.
 */
package app.network.api;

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
import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsRequest;
import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsResponse;
import com.lorvavo.doortodoor.data.model.api.verifyotp.VerifyOtpRequest;
import com.lorvavo.doortodoor.data.model.api.verifyotp.VerifyOtpResponse;
import com.lorvavo.doortodoor.data.model.api.videos.GetVideosRequest;
import com.lorvavo.doortodoor.data.model.api.videos.GetVideosResponse;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * One of three calls that send no headers at all; the LoginRequest body alone is posted to
     * user/login.
     */
    @POST("user/login")
    Observable<LoginResponse> login(@Body LoginRequest loginRequest);

    @POST("user/verifyOTP")
    Observable<VerifyOtpResponse> verifyOtp(@Body VerifyOtpRequest verifyOtpRequest);

    /**
     * A GET with no body, so the caller is identified only through the Authorization header.
     */
    @GET("booth/getUserBoothMappingData")
    Observable<GetUserBoothResponse> getUserBoothMapping(@Header("Authorization") String authHeader);

    /**
     * The request body type comes from the database model package rather than the API model
     * package, so its fields are serialized as declared there.
     */
    @POST("answers/updateAnswersforTextQuestions")
    Observable<UpdateTextAnswersResponse> updateTextAnswers(@Header("Authorization") String authHeader, @Body UpdateTextAnswersRequest updateTextAnswersRequest);

    @GET("user/housesVisitedByUser")
    Observable<HouseVisitedResponse> getHousesVisitedByUser(@Header("Authorization") String authHeader);

    @POST("questions/getAllQuestions")
    Observable<QuestionsResponse> getAllQuestions(@Header("Authorization") String authHeader, @Body QuestionsRequest questionsRequest);

    @Multipart
    @POST("answers/mulipartS3Upload")
    Observable<MultipartUploadResponse> uploadMultipartAnswer(@Header("Authorization") String authHeader, @Query("stateNo") String stateNo, @Query("acNo") String acNo,
                                                          @Query("boothNo") String boothNo, @Query("houseNo") String houseNo, @Query("voterID") String voterID,
                                                          @Query("questionID") String questionID, @Part MultipartBody.Part body);

    @POST("locationData/addAllLatLongData")
    Observable<LocationTrackingResponse> addLocationData(@Header("Authorization") String authHeader, @Body LocationTrackingRequest locationTrackingRequest);

    @GET("answers/fetchAllAnswerOptions")
    Observable<FetchAnswersResponse> fetchAnswerOptions(@Header("Authorization") String authHeader);

    /**
     * Needs no credentials; it is the only GET here without an Authorization header.
     */
    @GET("appConfig/getAppVersion")
    Observable<GetAppVersionResponse> getAppVersion();

    /**
     * Sends both the Authorization header and a separate token header. The caller supplies each
     * string, and neither is derived from the other here.
     */
    @GET("user/getLeaderboardData")
    Observable<LeaderboardResponse> getLeaderboard(@Header("Authorization") String authHeader,@Header("token") String headerToken);

    /**
     * Unlike every other path, this one has no prefix segment, so it resolves directly under the
     * base URL.
     */
    @POST("getMultilingualData")
    Observable<MultilingualResponse> fetchMultilingualData(@Header("Authorization") String authHeader, @Header("token") String headerToken,
                                                  @Body MultilingualRequest multilingualRequestBody);

    @POST("user/getUserPoints")
    Observable<UserPointsResponse> getUserPoints(@Header("Authorization") String authHeader, @Header("token") String headerToken,
                                               @Body UserPointsRequest userPointsRequest);

    @POST("appConfig/fetchData")
    Observable<GetAppConfigResponse> fetchAppConfig(@Header("Authorization") String authHeader, @Body GetAppConfigRequest getAppConfigRequest);

    @POST("questions/getVideoQuestions")
    Observable<GetVideosResponse> getVideoQuestions(@Header("Authorization") String authHeader, @Body GetVideosRequest getVideosRequest);
}
