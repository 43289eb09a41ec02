package app.ui.otp;

import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsRequest;
import com.lorvavo.doortodoor.data.model.api.verifyotp.User;
import com.lorvavo.doortodoor.data.model.api.verifyotp.VerifyOtpResponse;

public final class VerifyOtpSuccessConsumer implements f.a.l.b {
    public final OtpVerificationPresenter presenter;

    public VerifyOtpSuccessConsumer(OtpVerificationPresenter otpVerificationPresenter) {
        this.presenter = otpVerificationPresenter;
    }

    @Override
    public final void a(Object obj) {
        OtpVerificationPresenter otpVerificationPresenter = this.presenter;
        VerifyOtpResponse verifyOtpResponse = (VerifyOtpResponse) obj;
        int i = OtpVerificationPresenter.DEFAULT_STATE;
        otpVerificationPresenter.getView().hideLoading();
        // A status of "400" is a failure carrying its own localized message; any other status is
        // treated as success.
        if (verifyOtpResponse.getStatus().equalsIgnoreCase("400")) {
            otpVerificationPresenter.showErrorMessage(verifyOtpResponse.getMessageLocal());
        } else {
            otpVerificationPresenter.user = verifyOtpResponse.getUser();
            // Tokens must be stored before the points request, which reads them back from
            // dataService.
            otpVerificationPresenter.dataService.setBearerToken(verifyOtpResponse.getUser().getBearerToken());
            otpVerificationPresenter.dataService.setUserToken(verifyOtpResponse.getUser().getUserToken());
            User user = otpVerificationPresenter.user;
            // The user goes into the points handler and is saved to dataService only after
            // multilingual data arrives.
            otpVerificationPresenter.disposables.c(otpVerificationPresenter.dataService.getUserPoints(otpVerificationPresenter.dataService.getBearerToken(), otpVerificationPresenter.dataService.getUserToken(), new UserPointsRequest(user.getPhone())).h(otpVerificationPresenter.schedulers.io()).d(otpVerificationPresenter.schedulers.ui()).f(new UserPointsSuccessConsumer(otpVerificationPresenter, user), new VerifyOtpFailureConsumer(otpVerificationPresenter), f.a.m.b.a.b, f.a.m.b.a.c));
        }
    }
}
