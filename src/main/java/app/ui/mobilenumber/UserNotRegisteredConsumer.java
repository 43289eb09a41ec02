package app.ui.mobilenumber;

import app.permission.BaseViewModel;

import app.util2.LocalizedStrings;

public final class UserNotRegisteredConsumer implements f.a.l.b {
    public final MobileNumberPresenter presenter;

    public UserNotRegisteredConsumer(MobileNumberPresenter mobileNumberPresenter) {
        this.presenter = mobileNumberPresenter;
    }

    /**
     * Ignores the Throwable it receives: every call hides loading and shows the userNotRegistered
     * text from the Hindi strings.
     */
    @Override
    public final void a(Object obj) {
        BaseViewModel baseViewModel = this.presenter;
        Throwable th = (Throwable) obj;
        ((MobileNumberView) baseViewModel.getView()).hideLoading();
        ((MobileNumberView) baseViewModel.getView()).showError(LocalizedStrings.hindiStrings.get("userNotRegistered"));
    }
}
