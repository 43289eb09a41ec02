package app.ui.mobilenumber;

import android.content.Context;

import c.i.k_2;
import c.i.l;

import com.lorvavo.doortodoor.data.model.api.login.LoginRequest;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util.CommonUtils;
import app.util2.LocalizedStrings;
import app.util2.scheduler.SchedulerProvider;

import java.util.Objects;

public class MobileNumberPresenter extends BaseViewModel<MobileNumberView> {
    public final k_2 keyboardHidden = new k_2(true);
    public final k_2 keyboardVisible = new k_2(true);
    /**
     * Each label shows the Hindi lookup followed by fixed English text.
     */
    public final l<String> label = new l<>(LocalizedStrings.hindiStrings.get("enterYourPhoneNumber") + " / Enter your Number");
    public final l<String> label2 = new l<>(LocalizedStrings.hindiStrings.get("clickHereToLogin") + "\nClick here to Login");
    public l<String> phoneNumber = new l<>("");

    public MobileNumberPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, Context context) {
        super(dataManager, schedulerProvider, context);
    }

    /**
     * Only length is checked: trimmed input under 10 characters, such as "12345", is rejected;
     * longer input passes.
     */
    public void submitPhoneNumber() {
        CharSequence trim = ((String) this.phoneNumber.c).trim();
        Objects.requireNonNull(trim);
        String str = (String) trim;
        String str2 = null;
        if (str.isEmpty()) {
            str2 = LocalizedStrings.hindiStrings.get("pleaseEnterMobileNumber");
        } else if (str.length() < 10) {
            str2 = LocalizedStrings.hindiStrings.get("pleaseEnterValidMobileNo");
        }
        if (str2 != null) {
            getView().showError(str2);
        } else if (CommonUtils.isNetworkConnected(this.context)) {
            // Both handlers passed below call hideLoading.
            getView().showLoading();
            // The phone is re-read and trimmed from the field, matching the value just validated.
            this.disposables.c(this.dataService.login(new LoginRequest(((String) this.phoneNumber.c).trim())).h(this.schedulers.io()).d(this.schedulers.ui()).f(new LoginSuccessConsumer(this), new UserNotRegisteredConsumer(this), f.a.m.b.a.b, f.a.m.b.a.c));
        } else {
            getView().showError(LocalizedStrings.hindiStrings.get("checkInternet"));
        }
    }
}
