/*
 * Last step of the OTP login chain. On the language-strings response it stops loading and stores
 * the verified user and the strings through the data service. It then sends the view to the
 * leaderboard.
 */
package app.ui.otp;

import com.lorvavo.doortodoor.data.model.api.multilingual.MultilingualResponse;
import com.lorvavo.doortodoor.data.model.api.verifyotp.User;

import app.permission.BaseViewModel;

import io.reactivex.functions.Consumer;

public final class MultilingualSuccessConsumer implements Consumer {
    public final User user;
    public final OtpVerificationPresenter presenter;

    public MultilingualSuccessConsumer(OtpVerificationPresenter otpVerificationPresenter, User user) {
        this.presenter = otpVerificationPresenter;
        this.user = user;
    }

    @Override
    public final void accept(Object obj) {
        BaseViewModel baseViewModel = this.presenter;
        User user = this.user;
        MultilingualResponse multilingualResponse = (MultilingualResponse) obj;
        baseViewModel.setLoading(false);
        // The user stored here was captured when the points request succeeded; it is not re-read
        // from the presenter.
        baseViewModel.dataService.setUser(user);
        baseViewModel.dataService.setMultilingualData(multilingualResponse.getData());
        ((OtpVerificationView) baseViewModel.getView()).navigateToLeaderboard();
    }
}
