/*
 * Holds the bindable text for the mobile-number form: two labels looked up by key in the
 * multilingual data, and the entered number, which starts empty.
 */
package d.e.a.h.e.contactmobile;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.rx.SchedulerProvider;

public class ContactMobilePresenter extends BaseViewModel<ContactMobileView> {

    /**
     * Field initializers run after the BaseViewModel constructor returns, so dataService is read
     * as that constructor left it.
     */
    public final ObservableField<String> startQuestionnaireLabel = new ObservableField<>(
        this.dataService.getMultilingualData().get("startQuestionnaire"));

    public final ObservableField<String> phoneNumberLabel = new ObservableField<>(
        this.dataService.getMultilingualData().get("phoneNumber"));

    public final ObservableField<String> phoneNumber = new ObservableField<>("");

    public ContactMobilePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
        Context context) {
        super(dataManager, schedulerProvider, context);
    }
}
