package app.booth.map;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.SchedulerProvider;

import c.i.k_2;
import c.i.l;

public class BoothMapViewModel extends BaseViewModel<BoothMapView> {

    public final l<String> previousPageLabel;
    public final l<String> submitLabel;
    public final l<String> answer;
    public final k_2 submitVisible;
    public final l<String> outOfRangeText;
    public final l<String> comeInRangeText;

    /**
     * Labels are read from translations once here, and these fields are final.
     */
    public BoothMapViewModel(DataManager dataService, SchedulerProvider schedulerProvider) {
        super(dataService, schedulerProvider);
        this.previousPageLabel = new l<>(this.dataService.getTranslations().get("previousPage"));
        this.submitLabel = new l<>(this.dataService.getTranslations().get("submitAnswer"));
        // The answer starts empty, and submitVisible is built with false.
        this.answer = new l<>("");
        this.submitVisible = new k_2(false);
        this.outOfRangeText = new l<>(this.dataService.getTranslations().get("outOfBoothRange"));
        this.comeInRangeText = new l<>(this.dataService.getTranslations().get("comeInRangeOfBoothToSubmit"));
    }
}
