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

import f.a.d_2;

import i.d0;

import k.i0.a;
import k.i0.f_2;
import k.i0.i_2;
import k.i0.l;
import k.i0.o;
import k.i0.q;
import k.i0.t;

/**
 * Each method names a relative endpoint path. Every method except getAppVersion takes the
 * Authorization header value from the caller and sends it exactly as given.
 */
public interface ApiService {

    @o("user/login")
    d_2<LoginResponse> login(@a LoginRequest loginRequest);

    @o("user/verifyOTP")
    d_2<VerifyOtpResponse> verifyOtp(@a VerifyOtpRequest verifyOtpRequest);

    @f_2("booth/getUserBoothMappingData")
    d_2<GetUserBoothResponse> getUserBoothMapping(@i_2("Authorization") String authHeader);

    @o("answers/updateAnswersforTextQuestions")
    d_2<UpdateTextAnswersResponse> updateTextAnswers(@i_2("Authorization") String authHeader, @a UpdateTextAnswersRequest updateTextAnswersRequest);

    @f_2("user/housesVisitedByUser")
    d_2<HouseVisitedResponse> getHousesVisitedByUser(@i_2("Authorization") String authHeader);

    @o("questions/getAllQuestions")
    d_2<QuestionsResponse> getAllQuestions(@i_2("Authorization") String authHeader, @a QuestionsRequest questionsRequest);

    /**
     * The six identifiers go as separately named string parameters next to the body part. Their
     * names, including the voterID casing and the path spelling, are part of the request and must
     * stay as written.
     */
    @l
    @o("answers/mulipartS3Upload")
    d_2<MultipartUploadResponse> uploadMultipartAnswer(@i_2("Authorization") String authHeader, @t("stateNo") String stateNo, @t("acNo") String acNo,
                                                          @t("boothNo") String boothNo, @t("houseNo") String houseNo, @t("voterID") String voterID,
                                                          @t("questionID") String questionID, @q d0.c_2 body);

    @o("locationData/addAllLatLongData")
    d_2<LocationTrackingResponse> addLocationData(@i_2("Authorization") String authHeader, @a LocationTrackingRequest locationTrackingRequest);

    @f_2("answers/fetchAllAnswerOptions")
    d_2<FetchAnswersResponse> fetchAnswerOptions(@i_2("Authorization") String authHeader);

    /**
     * The only endpoint with no Authorization header, so it needs no stored token.
     */
    @f_2("appConfig/getAppVersion")
    d_2<GetAppVersionResponse> getAppVersion();

    /**
     * This method and the next two send a second header named token in addition to Authorization.
     * Callers must supply both values.
     */
    @f_2("user/getLeaderboardData")
    d_2<LeaderboardResponse> getLeaderboard(@i_2("Authorization") String authHeader,@i_2("token") String headerToken);

    /**
     * Unlike the other paths, this one has no leading resource segment.
     */
    @o("getMultilingualData")
    d_2<MultilingualResponse> fetchMultilingualData(@i_2("Authorization") String authHeader, @i_2("token") String headerToken,
                                                  @a MultilingualRequest multilingualRequestBody);

    @o("user/getUserPoints")
    d_2<UserPointsResponse> getUserPoints(@i_2("Authorization") String authHeader, @i_2("token") String headerToken,
                                               @a UserPointsRequest userPointsRequest);

    @o("appConfig/fetchData")
    d_2<GetAppConfigResponse> fetchAppConfig(@i_2("Authorization") String authHeader, @a GetAppConfigRequest getAppConfigRequest);

    @o("questions/getVideoQuestions")
    d_2<GetVideosResponse> getVideoQuestions(@i_2("Authorization") String authHeader, @a GetVideosRequest getVideosRequest);
}
