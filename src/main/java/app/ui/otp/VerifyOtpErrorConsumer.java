/*
 * Handles a failed OTP verification request. It ignores the error and shows the generic message;
 * showErrorMessage clears loading.
 */
package app.ui.otp;

import io.reactivex.functions.Consumer;

public final class VerifyOtpErrorConsumer implements Consumer {
    public final OtpVerificationPresenter presenter;

    public VerifyOtpErrorConsumer(OtpVerificationPresenter otpVerificationPresenter) {
        this.presenter = otpVerificationPresenter;
    }

    @Override
    public final void accept(Object obj) {
        presenter.showErrorMessage("Some error occurred!");
    }
}
