/*
 * Handles a failed login request. It ignores the error itself, clears loading and shows the
 * localized user-not-registered message, whatever the failure was.
 */
package app.ui.mobilenumber;

import app.util2.LocalizedStrings;

import io.reactivex.functions.Consumer;

public final class UserNotRegisteredConsumer implements Consumer {
    public final MobileNumberPresenter presenter;

    public UserNotRegisteredConsumer(MobileNumberPresenter mobileNumberPresenter) {
        this.presenter = mobileNumberPresenter;
    }

    @Override
    public final void accept(Object obj) {
        presenter.getView().hideLoading();
        presenter.getView().showError(LocalizedStrings.hindiStrings.get("userNotRegistered"));
    }
}
