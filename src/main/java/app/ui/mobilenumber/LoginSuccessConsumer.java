/*
 * Handles a successful login request from MobileNumberPresenter.submitPhoneNumber. It clears
 * loading, then passes the response's phone number to the view to open OTP entry.
 */
package app.ui.mobilenumber;

import com.lorvavo.doortodoor.data.model.api.login.LoginResponse;

import io.reactivex.functions.Consumer;

public final class LoginSuccessConsumer implements Consumer {
    public final MobileNumberPresenter presenter;

    public LoginSuccessConsumer(MobileNumberPresenter mobileNumberPresenter) {
        this.presenter = mobileNumberPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The cast assumes the login stream emits LoginResponse; any other type throws
        // ClassCastException.
        LoginResponse loginResponse = (LoginResponse) obj;
        presenter.getView().hideLoading();
        presenter.getView().navigateToOtp(loginResponse.getData().getPhone());
    }
}
