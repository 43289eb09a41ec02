/*
 * Holds the state that the search results layout binds to: the matching houses, whether the list
 * is empty, and labels read from the multilingual data. The constructor reads the labels once.
 * updateResults replaces the house list, recomputes the empty flag, and rebuilds the search label
 * from the query.
 */
package d.e.a.h.c.search;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.lorvavo.doortodoor.data.model.db.House;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.rx.SchedulerProvider;

import java.util.List;

public class SearchResultsViewModel
        extends BaseViewModel<Object> {

    /**
     * Cleared and refilled in place by updateResults, so the same observable list object stays
     * bound to the view.
     */
    public final ObservableList<House> houses = new ObservableArrayList<>();

    public final ObservableBoolean emptyState;

    public final ObservableField<String> searchLabel;

    public final ObservableField<String> noResultsMessage;

    public final ObservableField<String> listHeader;

    public final MutableLiveData<List<House>> housesResult;

    /**
     * Initialize this view model.
     *
     * @param dataService    the data service
     * @param schedulers     the rx schedulers
     */
    public SearchResultsViewModel(DataManager dataService,
                                  SchedulerProvider schedulers) {
        super(dataService, schedulers);
        housesResult = new MutableLiveData<>();
        // getMultilingualData must be non-null when this view model is built, or construction
        // throws; a missing key gives a null label.
        searchLabel = new ObservableField<>((String) dataService.getMultilingualData().get("searchFor"));
        listHeader = new ObservableField<>((String) dataService.getMultilingualData().get("listOfHouses"));
        // Starts true, so the empty state shows until updateResults has run.
        emptyState = new ObservableBoolean(true);
        noResultsMessage = new ObservableField<>((String) dataService.getMultilingualData().get("noSeachResultAvailable"));
    }

    public void updateResults(List<House> houses, String query) {
        // housesResult receives the caller's list itself, while this.houses receives its elements;
        // MutableLiveData.setValue must be called on the main thread.
        housesResult.setValue(houses);
        this.houses.clear();
        this.houses.addAll(houses);
        emptyState.set(this.houses.size() == 0);
        // Replaces the label set in the constructor. For example, query "ram" with a "searchFor"
        // entry of "Search for" gives "ram Search for", and a missing entry gives "ram null".
        searchLabel.set(query + " " + dataService.getMultilingualData().get("searchFor"));
    }
}
