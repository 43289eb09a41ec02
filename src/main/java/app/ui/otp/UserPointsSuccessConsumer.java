/*
 * Second step of the OTP login chain. On the points response it stores the points and their
 * language through the data service. It then requests the strings for that language, using the
 * tokens saved by the verify step. The captured user is passed to MultilingualSuccessConsumer,
 * which stores it; failures go to MultilingualErrorConsumer. Loading stays on through this step.
 */
package app.ui.otp;

import com.lorvavo.doortodoor.data.model.api.multilingual.MultilingualRequest;
import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsData;
import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsResponse;
import com.lorvavo.doortodoor.data.model.api.verifyotp.User;

import java.util.Objects;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class UserPointsSuccessConsumer implements Consumer {
    public final User user;
    public final OtpVerificationPresenter presenter;

    public UserPointsSuccessConsumer(OtpVerificationPresenter otpVerificationPresenter, User user) {
        this.presenter = otpVerificationPresenter;
        this.user = user;
    }

    @Override
    public final void accept(Object obj) {
        OtpVerificationPresenter otpVerificationPresenter = this.presenter;
        User user = this.user;
        UserPointsResponse userPointsResponse = (UserPointsResponse) obj;
        Objects.requireNonNull(otpVerificationPresenter);
        UserPointsData userPointsData = userPointsResponse.getUserPointsData();
        otpVerificationPresenter.dataService.setUserPoints(userPointsData);
        // The same language value is both saved and sent in the strings request; a null points
        // payload throws before any request.
        String language = userPointsData.getLanguage();
        otpVerificationPresenter.dataService.setLanguage(language);
        // The tokens are read back from the data service, where VerifyOtpSuccessConsumer stored
        // them.
        otpVerificationPresenter.disposables.add(otpVerificationPresenter.dataService.fetchMultilingualData(otpVerificationPresenter.dataService.getBearerToken(), otpVerificationPresenter.dataService.getUserToken(), new MultilingualRequest(language)).subscribeOn(otpVerificationPresenter.schedulers.io()).observeOn(otpVerificationPresenter.schedulers.ui()).subscribe(new MultilingualSuccessConsumer(otpVerificationPresenter, user), new MultilingualErrorConsumer(otpVerificationPresenter), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
