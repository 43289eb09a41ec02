package app.ui.otp;

import android.content.Context;
import android.text.TextUtils;

import c.i.k_2;
import c.i.l;

import com.lorvavo.doortodoor.data.model.api.verifyotp.User;
import com.lorvavo.doortodoor.data.model.api.verifyotp.VerifyOtpRequest;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util.CommonUtils;
import app.util2.LocalizedStrings;
import app.util2.scheduler.SchedulerProvider;

public class OtpVerificationPresenter extends BaseViewModel<OtpVerificationView> {
    public static final int DEFAULT_STATE = 0;
    public l<String> digit1 = new l<>("");
    public l<String> digit2 = new l<>("");
    public l<String> digit3 = new l<>("");
    public l<String> digit4 = new l<>("");
    public l<String> digit5 = new l<>("");
    /**
     * Labels show the Hindi lookup followed by fixed English text.
     */
    public final l<String> label = new l<>(LocalizedStrings.hindiStrings.get("enterOtp") + " / Enter the OTP");
    public final l<String> label2 = new l<>(LocalizedStrings.hindiStrings.get("clickHereToLogin") + "\nClick here to Login");
    public final k_2 keyboardHidden = new k_2(true);
    public final k_2 keyboardVisible = new k_2(true);
    public String phoneNumber;
    public User user;

    public OtpVerificationPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, Context context) {
        super(dataManager, schedulerProvider, context);
    }

    /**
     * Joins the five fields and trims only the ends: "1","2","3","","" gives "123"; inner spaces
     * still count.
     */
    public String getOtp() {
        return ((String) this.digit1.c + ((String) this.digit2.c) + ((String) this.digit3.c) + ((String) this.digit4.c) + ((String) this.digit5.c)).trim();
    }

    public void verifyOtp() {
        String otp = getOtp();
        String str = null;
        // Empty gets one message, under 4 characters another; lengths of 4 and up pass.
        if (otp.isEmpty()) {
            str = LocalizedStrings.hindiStrings.get("pleaseEnterOtp");
        } else if (otp.length() < 4) {
            str = LocalizedStrings.hindiStrings.get("pleaseEnterValidOtp");
        }
        if (str != null) {
            getView().showError(str);
        } else {
            if (CommonUtils.isNetworkConnected(this.context)) {
                setLoading(true);
                // Sends phoneNumber as set by the fragment; getOtp is read again at this point.
                this.disposables.c(this.dataService.verifyOtp(new VerifyOtpRequest(this.phoneNumber, getOtp())).h(this.schedulers.io()).d(this.schedulers.ui()).f(new VerifyOtpSuccessConsumer(this), new VerifyOtpErrorConsumer(this), f.a.m.b.a.b, f.a.m.b.a.c));
            } else {
                getView().showError(LocalizedStrings.hindiStrings.get("checkInternet"));
            }
        }
    }

    /**
     * Null or empty messages fall back to a fixed text; view failures are swallowed, and loading
     * is always cleared.
     */
    public final void showErrorMessage(String message) {
        try {
            if (!TextUtils.isEmpty(message)) {
                getView().showError(message);
            } else {
                getView().showError("Some error occurred!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            setLoading(false);
        }
    }
}
