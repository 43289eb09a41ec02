package d.e.a.h.e.contactmobile;

import android.content.Context;

import c.i.l;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.canvass.client.utils.rx.SchedulerProvider;

/**
 * These field initialisers run after the super constructor, so dataService must already be set by
 * the time they read the labels.
 */
public class ContactMobilePresenter extends BaseViewModel<ContactMobileView> {

    public final l<String> startQuestionnaireLabel = new l<>(
        this.dataService.getLabels().get("startQuestionnaire"));

    public final l<String> phoneNumberLabel = new l<>(
        this.dataService.getLabels().get("phoneNumber"));

    public final l<String> errorText = new l<>("");

    public ContactMobilePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
        Context context) {
        super(dataManager, schedulerProvider, context);
    }
}
