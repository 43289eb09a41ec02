/*
 * View model for the booth list screen. The constructor builds translated labels from the
 * multilingual data and turns loading on. It then subscribes to the booth request, whose results
 * go to BoothListSuccessObserver and whose errors go to BoothListErrorObserver. The success path
 * publishes through boothList, which BoothListObserver copies into booths.
 */
package app.booth.list;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.rx.SchedulerProvider;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.lorvavo.doortodoor.data.model.db.Booth;

import io.reactivex.internal.functions.Functions;

import java.util.List;

public class BoothListViewModel extends BaseViewModel<BoothListView> {

    public final ObservableList<Booth> booths = new ObservableArrayList<>();
    public final ObservableField<String> previousPageLabel;
    public final ObservableField<String> headerText;
    public final ObservableField<String> notAssociatedText;
    public final ObservableBoolean listVisible;
    public final MutableLiveData<List<Booth>> boothList;

    public BoothListViewModel(DataManager dataService, SchedulerProvider schedulerProvider) {
        super(dataService, schedulerProvider);
        // Loading is set before the request starts, so the indicator stays up until one of the two
        // consumers clears it.
        this.setLoading(true);
        this.previousPageLabel = new ObservableField<>(this.dataService.getMultilingualData().get("previousPage"));
        // For example, an AC name "North" with a boothInfo text of "Booths" gives "North -
        // Booths:"; a null AC name gives "Booths:".
        this.headerText = new ObservableField<>((this.dataService.getAcName() == null ? "" : this.dataService.getAcName() + " - ") + (String) this.dataService.getMultilingualData().get("boothInfo") + ":");
        this.notAssociatedText = new ObservableField<>(this.dataService.getMultilingualData().get("youAreNotAssociatedToBooth"));
        // Visible until a consumer or observer says otherwise, so no empty-state text shows while
        // loading.
        this.listVisible = new ObservableBoolean(true);
        this.boothList = new MutableLiveData<>();
        // The fetch runs on the io scheduler and the consumers run on the ui scheduler, because
        // they touch observable fields and LiveData. Keeping the Disposable in disposables lets
        // the subscription be cleared with the view model.
        this.disposables.add(this.dataService.getBooths().subscribeOn(this.schedulers.io()).observeOn(this.schedulers.ui()).subscribe(new BoothListSuccessObserver(this), new BoothListErrorObserver(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    /**
     * Passes TRUE or FALSE straight to listVisible, which was built with true.
     */
    public final void setListVisible(Boolean arg) {
        // set takes a primitive boolean, so a null argument throws NullPointerException on
        // unboxing.
        this.listVisible.set(arg);
    }
}
