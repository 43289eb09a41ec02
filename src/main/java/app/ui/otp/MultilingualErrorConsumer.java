package app.ui.otp;

public final class MultilingualErrorConsumer implements f.a.l.b {
    public final OtpVerificationPresenter presenter;

    public MultilingualErrorConsumer(OtpVerificationPresenter otpVerificationPresenter) {
        this.presenter = otpVerificationPresenter;
    }

    /**
     * On this path the user is never saved to dataService, though its tokens already were.
     */
    @Override
    public final void a(Object obj) {
        OtpVerificationPresenter otpVerificationPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        otpVerificationPresenter.setLoading(false);
        otpVerificationPresenter.showErrorMessage("Some error occurred!");
    }
}
