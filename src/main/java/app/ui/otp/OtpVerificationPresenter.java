/*
 * Holds the OTP screen's bindable state and starts OTP verification. The five digit fields are
 * joined in order into the code. verifyOtp validates the code, checks connectivity, sets loading
 * and sends phoneNumber with it. Success runs a chain of consumers (verify, then user points, then
 * language strings), each storing its result through the data service before the next request,
 * ending with navigation to the leaderboard. The fragment must set phoneNumber, and the view must
 * be attached, before verifyOtp runs.
 */
package app.ui.otp;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lorvavo.doortodoor.data.model.api.verifyotp.User;
import com.lorvavo.doortodoor.data.model.api.verifyotp.VerifyOtpRequest;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util.CommonUtils;
import app.util2.LocalizedStrings;
import app.util2.rx.SchedulerProvider;

import io.reactivex.internal.functions.Functions;

public class OtpVerificationPresenter extends BaseViewModel<OtpVerificationView> {
    public ObservableField<String> digit1 = new ObservableField<>("");
    public ObservableField<String> digit2 = new ObservableField<>("");
    public ObservableField<String> digit3 = new ObservableField<>("");
    public ObservableField<String> digit4 = new ObservableField<>("");
    public ObservableField<String> digit5 = new ObservableField<>("");
    /**
     * Each label joins a Hindi string with a fixed English suffix.
     */
    public final ObservableField<String> hintText = new ObservableField<>(LocalizedStrings.hindiStrings.get("enterOtp") + " / Enter the OTP");
    public final ObservableField<String> loginLabel = new ObservableField<>(LocalizedStrings.hindiStrings.get("clickHereToLogin") + "\nClick here to Login");
    /**
     * Both keyboard flags start true; the fragment's layout listener then sets them to opposite
     * values.
     */
    public final ObservableBoolean keyboardHidden = new ObservableBoolean(true);
    public final ObservableBoolean keyboardVisible = new ObservableBoolean(true);
    /**
     * Set by the fragment in onViewCreated and sent unchanged with the code.
     */
    public String phoneNumber;
    /**
     * Set by VerifyOtpSuccessConsumer from a successful verification response.
     */
    public User user;

    public OtpVerificationPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, Context context) {
        super(dataManager, schedulerProvider, context);
    }

    public String getOtp() {
        // The fields are joined digit1 through digit5 and trimmed as a whole, so
        // "1","2","","3","4" gives "1234". A null field would appear as the text "null".
        return (this.digit1.get() + this.digit2.get() + this.digit3.get() + this.digit4.get() + this.digit5.get()).trim();
    }

    public void verifyOtp() {
        String otp = getOtp();
        String errorMessage = null;
        if (otp.isEmpty()) {
            errorMessage = LocalizedStrings.hindiStrings.get("pleaseEnterOtp");
        } else if (otp.length() < 4) {
            errorMessage = LocalizedStrings.hindiStrings.get("pleaseEnterValidOtp");
        }
        if (errorMessage != null) {
            getView().showError(errorMessage);
        } else {
            if (CommonUtils.isNetworkConnected(this.context)) {
                setLoading(true);
                // getOtp() runs again here; it matches otp unless a field changed in between.
                // Failures go to VerifyOtpErrorConsumer, and success continues the chain.
                this.disposables.add(this.dataService.verifyOtp(new VerifyOtpRequest(this.phoneNumber, getOtp())).subscribeOn(this.schedulers.io()).observeOn(this.schedulers.ui()).subscribe(new VerifyOtpSuccessConsumer(this), new VerifyOtpErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            } else {
                getView().showError(LocalizedStrings.hindiStrings.get("checkInternet"));
            }
        }
    }

    public final void showErrorMessage(String message) {
        try {
            // A null or empty message falls back to the generic text; for example, a 400 response
            // without a local message shows "Some error occurred!".
            if (!TextUtils.isEmpty(message)) {
                getView().showError(message);
            } else {
                getView().showError("Some error occurred!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block clears loading even when showing the error throws.
            setLoading(false);
        }
    }
}
