/*
 * Holds the texts and flags for the booth map screen. Labels come from the multilingual data when
 * the view model is built, and the class makes no requests of its own.
 */
package app.booth.map;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.rx.SchedulerProvider;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class BoothMapViewModel extends BaseViewModel<BoothMapView> {

    public final ObservableField<String> previousPageLabel;
    public final ObservableField<String> submitLabel;
    public final ObservableField<String> answer;
    public final ObservableBoolean submitVisible;
    public final ObservableField<String> outOfRangeText;
    public final ObservableField<String> comeInRangeText;

    public BoothMapViewModel(DataManager dataService, SchedulerProvider schedulerProvider) {
        super(dataService, schedulerProvider);
        this.previousPageLabel = new ObservableField<>(this.dataService.getMultilingualData().get("previousPage"));
        this.submitLabel = new ObservableField<>(this.dataService.getMultilingualData().get("submitAnswer"));
        // Starts as an empty string rather than null, so a bound input begins blank.
        this.answer = new ObservableField<>("");
        // The submit control starts hidden, and nothing in this class turns it on.
        this.submitVisible = new ObservableBoolean(false);
        // These two range messages are read once at construction, so a later language change does
        // not reach them.
        this.outOfRangeText = new ObservableField<>(this.dataService.getMultilingualData().get("outOfBoothRange"));
        this.comeInRangeText = new ObservableField<>(this.dataService.getMultilingualData().get("comeInRangeOfBoothToSubmit"));
    }
}
