/*
 * View model for one booth's house list. setBooth publishes the booth's houses through houseList,
 * sets the title to the visited count, and calls refreshHouses. refreshHouses resets the filter to
 * unvisited houses, asks the view to show the list and refills filteredHouses. filterHouses keeps
 * only the houses whose visited state matches the toggle. HouseSearchWatcher shows or hides the
 * end-visit control through setEndVisitVisible.
 */
package app.house;

import android.content.Context;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.rx.SchedulerProvider;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.House;

import java.util.List;

public class HouseListViewModel extends BaseViewModel<HouseListView> {

    public Booth booth;
    public final ObservableBoolean showUnvisitedOnly;
    public final ObservableList<House> filteredHouses;
    public final ObservableField<String> titleText;
    public final ObservableField<String> previousPageLabel;
    public final ObservableField<String> endVisitLabel;
    public final ObservableField<String> listOfHousesLabel;
    public final ObservableField<String> searchHint;
    public final ObservableBoolean searchActive;
    public final ObservableBoolean endVisitVisible;
    public final MutableLiveData<List<House>> houseList;

    public HouseListViewModel(DataManager dataService, SchedulerProvider schedulerProvider, Context context) {
        super(dataService, schedulerProvider, context);
        // Starts true, so the first list shows unvisited houses.
        this.showUnvisitedOnly = new ObservableBoolean(true);
        this.filteredHouses = new ObservableArrayList<>();
        // A "0/0" placeholder stays until setBooth supplies real counts.
        this.titleText = new ObservableField<>("0/0 " + (String) this.dataService.getMultilingualData().get("houseVisitCompleted"));
        this.previousPageLabel = new ObservableField<>(this.dataService.getMultilingualData().get("previousPage"));
        this.endVisitLabel = new ObservableField<>(this.dataService.getMultilingualData().get("endVisit"));
        this.listOfHousesLabel = new ObservableField<>(this.dataService.getMultilingualData().get("listOfHouses"));
        this.searchHint = new ObservableField<>(this.dataService.getMultilingualData().get("voterNameOrNumber"));
        this.searchActive = new ObservableBoolean(false);
        this.endVisitVisible = new ObservableBoolean(false);
        this.houseList = new MutableLiveData<>();
    }

    /**
     * A null booth only goes back. The title and house list then keep their previous values.
     */
    public void setBooth(Booth booth) {
        this.booth = booth;
        if (booth != null) {
            // The full house list goes out through LiveData, while filteredHouses holds only the
            // current subset.
            this.houseList.setValue(booth.getHouses());
            int count = 0;
            for (House house : this.booth.getHouses()) {
                if (house.isHouseVisited()) {
                    count += 1;
                }
            }
            // With 3 of 10 houses visited the title reads "3/10 " followed by the
            // houseVisitCompleted text.
            this.titleText.set(count + "/" + this.booth.getHouses().size() + " " + (String) this.dataService.getMultilingualData().get("houseVisitCompleted"));
            // Runs only after booth is set, since refreshHouses reads booth.getHouses().
            this.refreshHouses();
        } else {
            this.getView().goBack();
        }
    }

    public final void filterHouses(List<House> houses) {
        // The list is emptied first, so each call replaces the previous filter result rather than
        // adding to it.
        this.filteredHouses.clear();
        for (House house : houses) {
            // A house is kept when its visited flag is the opposite of showUnvisitedOnly. With the
            // toggle true and flags visited, unvisited, unvisited, the two unvisited houses
            // remain.
            if ((this.showUnvisitedOnly.get() && house.isHouseVisited() == false) || (!this.showUnvisitedOnly.get() && house.isHouseVisited())) {
                this.filteredHouses.add(house);
            }
        }
    }

    public void refreshHouses() {
        // Each refresh drops any earlier choice and goes back to unvisited houses.
        this.showUnvisitedOnly.set(true);
        this.getView().showHouseList();
        // Needs a non-null booth, because getHouses is read directly.
        this.filterHouses(this.booth.getHouses());
    }

    public void setEndVisitVisible(Boolean b) {
        // A null Boolean throws NullPointerException when unboxed for set.
        this.endVisitVisible.set(b);
    }
}
