package app.ui.mobilenumber;

import com.lorvavo.doortodoor.data.model.api.login.LoginResponse;

import app.permission.BaseViewModel;

public final class LoginSuccessConsumer implements f.a.l.b {
    public final MobileNumberPresenter presenter;

    public LoginSuccessConsumer(MobileNumberPresenter mobileNumberPresenter) {
        this.presenter = mobileNumberPresenter;
    }

    /**
     * Passes on the phone from the response data, not the typed text; a null getData() would throw
     * here.
     */
    @Override
    public final void a(Object obj) {
        BaseViewModel baseViewModel = this.presenter;
        LoginResponse loginResponse = (LoginResponse) obj;
        ((MobileNumberView) baseViewModel.getView()).hideLoading();
        ((MobileNumberView) baseViewModel.getView()).navigateToOtp(loginResponse.getData().getPhone());
    }
}
