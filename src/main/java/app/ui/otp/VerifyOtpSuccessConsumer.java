/*
 * First step after OTP submission. A status of 400 shows the response's local message; any other
 * status stores the user and its tokens, then requests the user's points.
 */
package app.ui.otp;

import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsRequest;
import com.lorvavo.doortodoor.data.model.api.verifyotp.User;
import com.lorvavo.doortodoor.data.model.api.verifyotp.VerifyOtpResponse;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class VerifyOtpSuccessConsumer implements Consumer {
    public final OtpVerificationPresenter presenter;

    public VerifyOtpSuccessConsumer(OtpVerificationPresenter otpVerificationPresenter) {
        this.presenter = otpVerificationPresenter;
    }

    @Override
    public final void accept(Object obj) {
        OtpVerificationPresenter otpVerificationPresenter = this.presenter;
        VerifyOtpResponse verifyOtpResponse = (VerifyOtpResponse) obj;
        // With OtpVerificationFragment as the view, this only hides the keyboard. On the success
        // path, loading stays set until a later step clears it.
        otpVerificationPresenter.getView().hideLoading();
        // The status is compared as text, ignoring case; only "400" takes the error branch.
        if (verifyOtpResponse.getStatus().equalsIgnoreCase("400")) {
            otpVerificationPresenter.showErrorMessage(verifyOtpResponse.getMessageLocal());
        } else {
            otpVerificationPresenter.user = verifyOtpResponse.getUser();
            // The tokens are saved before the points request because that request reads them back
            // from the data service.
            otpVerificationPresenter.dataService.setBearerToken(verifyOtpResponse.getUser().getBearerToken());
            otpVerificationPresenter.dataService.setUserToken(verifyOtpResponse.getUser().getUserToken());
            User user = otpVerificationPresenter.user;
            // The user goes into UserPointsSuccessConsumer and is carried to the final step, which
            // stores it.
            otpVerificationPresenter.disposables.add(otpVerificationPresenter.dataService.getUserPoints(otpVerificationPresenter.dataService.getBearerToken(), otpVerificationPresenter.dataService.getUserToken(), new UserPointsRequest(user.getPhone())).subscribeOn(otpVerificationPresenter.schedulers.io()).observeOn(otpVerificationPresenter.schedulers.ui()).subscribe(new UserPointsSuccessConsumer(otpVerificationPresenter, user), new UserPointsErrorConsumer(otpVerificationPresenter), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
    }
}
