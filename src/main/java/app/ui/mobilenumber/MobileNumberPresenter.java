/*
 * Holds the phone-entry screen's bindable state, and validates and submits the number.
 * submitPhoneNumber trims the input, rejects empty or short values and checks connectivity. It
 * then shows loading and starts a login call on the io scheduler, whose result returns on the ui
 * scheduler to LoginSuccessConsumer or UserNotRegisteredConsumer. The subscription is added to the
 * inherited disposables. The view must be set before submitPhoneNumber runs; the fragment does
 * this in onCreate.
 */
package app.ui.mobilenumber;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lorvavo.doortodoor.data.model.api.login.LoginRequest;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util.CommonUtils;
import app.util2.LocalizedStrings;
import app.util2.rx.SchedulerProvider;

import io.reactivex.internal.functions.Functions;

public class MobileNumberPresenter extends BaseViewModel<MobileNumberView> {
    /**
     * Both keyboard flags start true. Once the fragment's layout listener fires, they always hold
     * opposite values.
     */
    public final ObservableBoolean keyboardHidden = new ObservableBoolean(true);
    public final ObservableBoolean keyboardVisible = new ObservableBoolean(true);
    /**
     * Each label joins a Hindi string from LocalizedStrings with a fixed English suffix.
     */
    public final ObservableField<String> hint = new ObservableField<>(LocalizedStrings.hindiStrings.get("enterYourPhoneNumber") + " / Enter your Number");
    public final ObservableField<String> loginLabel = new ObservableField<>(LocalizedStrings.hindiStrings.get("clickHereToLogin") + "\nClick here to Login");
    public ObservableField<String> phoneNumber = new ObservableField<>("");

    public MobileNumberPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, Context context) {
        super(dataManager, schedulerProvider, context);
    }

    public void submitPhoneNumber() {
        // The value is trimmed before the checks, so "  98765 " counts as 5 characters. The field
        // must not hold null.
        String phone = this.phoneNumber.get().trim();
        String errorMessage = null;
        if (phone.isEmpty()) {
            errorMessage = LocalizedStrings.hindiStrings.get("pleaseEnterMobileNumber");
        } else if (phone.length() < 10) {
            errorMessage = LocalizedStrings.hindiStrings.get("pleaseEnterValidMobileNo");
        }
        if (errorMessage != null) {
            getView().showError(errorMessage);
        } else if (CommonUtils.isNetworkConnected(this.context)) {
            getView().showLoading();
            // The request re-reads and trims the field. Every failure, network errors included,
            // goes to UserNotRegisteredConsumer, which ignores the error it receives.
            this.disposables.add(this.dataService.login(new LoginRequest(((String) this.phoneNumber.get()).trim())).subscribeOn(this.schedulers.io()).observeOn(this.schedulers.ui()).subscribe(new LoginSuccessConsumer(this), new UserNotRegisteredConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        } else {
            getView().showError(LocalizedStrings.hindiStrings.get("checkInternet"));
        }
    }
}
