package d.e.a.h.c.search;

import c.i.j_2;
import c.i.k_2;
import c.i.l;
import c.i.m;

import com.lorvavo.doortodoor.data.model.db.House;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.rx.SchedulerProvider;

import java.util.List;

/**
 * Exposes search results and labels for data binding.
 */
public class SearchResultsViewModel
        extends BaseViewModel<Object> {

    public final m<House> houses = new j_2<>();

    public final k_2 emptyState;

    public final l<String> searchLabel;

    public final l<String> noResultsMessage;

    public final l<String> listHeader;

    public final c.n.l<List<House>> housesResult;

    /**
     * Initialize this view model.
     *
     * @param dataService    the data service
     * @param schedulers     the rx schedulers
     */
    public SearchResultsViewModel(DataManager dataService,
                                  SchedulerProvider schedulers) {
        // Every label reads getMultilingualData without a null check, so it must be loaded before
        // construction.
        super(dataService, schedulers);
        housesResult = new c.n.l<>();
        searchLabel = new l<>((String) dataService.getMultilingualData().get("searchFor"));
        listHeader = new l<>((String) dataService.getMultilingualData().get("listOfHouses"));
        // Starts out empty, so the empty state shows until results arrive.
        emptyState = new k_2(true);
        noResultsMessage = new l<>((String) dataService.getMultilingualData().get("noSeachResultAvailable"));
    }

    public void updateResults(List<House> houses, String query) {
        housesResult.h(houses);
        // Clearing before refilling makes the list mirror the latest results, with no leftovers.
        this.houses.clear();
        this.houses.addAll(houses);
        emptyState.f(this.houses.size() == 0);
        // For example, query "park" with a searchFor entry of "X" gives "park X".
        searchLabel.f(query + " " + dataService.getMultilingualData().get("searchFor"));
    }
}
