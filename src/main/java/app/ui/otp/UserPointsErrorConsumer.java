/*
 * Handles a failed user-points request. It ends loading and shows a generic message, ignoring the
 * error; showErrorMessage clears loading again.
 */
package app.ui.otp;

import io.reactivex.functions.Consumer;

public final class UserPointsErrorConsumer implements Consumer {
    public final OtpVerificationPresenter presenter;

    public UserPointsErrorConsumer(OtpVerificationPresenter otpVerificationPresenter) {
        this.presenter = otpVerificationPresenter;
    }

    @Override
    public final void accept(Object obj) {
        presenter.setLoading(false);
        presenter.showErrorMessage("Some error occurred!");
    }
}
