package app.ui.otp;

public final class VerifyOtpErrorConsumer implements f.a.l.b {
    public final OtpVerificationPresenter presenter;

    public VerifyOtpErrorConsumer(OtpVerificationPresenter otpVerificationPresenter) {
        this.presenter = otpVerificationPresenter;
    }

    @Override
    public final void a(Object obj) {
        // Shows a fixed message for any Throwable; showErrorMessage also clears loading.
        OtpVerificationPresenter otpVerificationPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        otpVerificationPresenter.showErrorMessage("Some error occurred!");
    }
}
