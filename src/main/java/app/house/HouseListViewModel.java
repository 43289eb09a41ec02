package app.house;

import android.content.Context;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.SchedulerProvider;

import c.i.j_2;
import c.i.k_2;
import c.i.l;
import c.i.m;

import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.House;

import java.util.List;

/**
 * Holds the selected booth, its visit title and the visited or unvisited house filter.
 */
public class HouseListViewModel extends BaseViewModel<HouseListView> {

    public Booth booth;
    public final k_2 showUnvisitedOnly;
    public final m<House> filteredHouses;
    public final l<String> titleText;
    public final l<String> previousPageLabel;
    public final l<String> endVisitLabel;
    public final l<String> listOfHousesLabel;
    public final l<String> searchHint;
    public final k_2 searchActive;
    public final k_2 endVisitVisible;
    public final c.n.l<List<House>> houseList;

    public HouseListViewModel(DataManager dataService, SchedulerProvider schedulerProvider, Context context) {
        super(dataService, schedulerProvider, context);
        this.showUnvisitedOnly = new k_2(true);
        this.filteredHouses = new j_2<>();
        // Shows "0/0" until setBooth counts the visits.
        this.titleText = new l<>("0/0 " + (String) this.dataService.getTranslations().get("houseVisitCompleted"));
        this.previousPageLabel = new l<>(this.dataService.getTranslations().get("previousPage"));
        this.endVisitLabel = new l<>(this.dataService.getTranslations().get("endVisit"));
        this.listOfHousesLabel = new l<>(this.dataService.getTranslations().get("listOfHouses"));
        this.searchHint = new l<>(this.dataService.getTranslations().get("voterNameOrNumber"));
        this.searchActive = new k_2(false);
        this.endVisitVisible = new k_2(false);
        this.houseList = new c.n.l<>();
    }

    /**
     * A null booth only hides loading. The title and house list then keep their previous values.
     */
    public void setBooth(Booth booth) {
        this.booth = booth;
        if (booth != null) {
            this.houseList.h(booth.getHouses());
            int count = 0;
            for (House house : this.booth.getHouses()) {
                if (house.isHouseVisited()) {
                    count += 1;
                }
            }
            // Example: 4 of 10 houses visited gives "4/10 <houseVisitCompleted text>".
            this.titleText.f(count + "/" + this.booth.getHouses().size() + " " + (String) this.dataService.getTranslations().get("houseVisitCompleted"));
            this.refreshHouses();
        } else {
            this.getView().hideLoading();
        }
    }

    /**
     * Keeps exactly one side: unvisited houses when showUnvisitedOnly.c is true, visited ones
     * otherwise.
     */
    public final void filterHouses(List<House> houses) {
        // Clearing first makes repeated calls replace the list rather than append to it.
        this.filteredHouses.clear();
        for (House house : houses) {
            if ((this.showUnvisitedOnly.c && house.isHouseVisited() == false) || (!this.showUnvisitedOnly.c && house.isHouseVisited())) {
                this.filteredHouses.add(house);
            }
        }
    }

    /**
     * Requires a non-null booth. setBooth calls this only after its null check.
     */
    public void refreshHouses() {
        this.showUnvisitedOnly.f(true);
        this.getView().showHouseList();
        this.filterHouses(this.booth.getHouses());
    }

    public void setEndVisitVisible(Boolean b) {
        this.endVisitVisible.f(b);
    }
}
