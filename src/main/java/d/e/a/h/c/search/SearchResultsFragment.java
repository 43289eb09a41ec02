/*
 * Shows a list of houses matching a search. onCreate attaches the fragment to its view model and
 * reads the houses and query from the arguments. onViewCreated passes them to the view model and
 * connects the recycler view to the layout manager and adapter held in its fields. It also
 * registers itself for house clicks, which it forwards to the host HouseListActivity.
 */
package d.e.a.h.c.search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.ui.house.HouseListActivity;

import app.ui.binding.SearchResultsFragmentBaseBinding;
import app.permission.BaseFragment;
import app.permission.BaseViewModel;
import app.house.HouseAdapter;

import java.util.List;

public class SearchResultsFragment
        extends BaseFragment
        implements HouseAdapter.OnHouseClickListener {

    public static final String TAG = SearchResultsFragment.class.getSimpleName();

    public HouseAdapter adapter;

    public LinearLayoutManager layoutManager;

    public SearchResultsViewModel resultsViewModel;

    public SearchResultsFragmentBaseBinding resultsBinding;

    public List<House> houses;

    public String query;

    /**
     * Returns resultsViewModel as it stands, so it is null until that field has been assigned.
     */
    @Override
    public BaseViewModel createViewModel() {
        return resultsViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resultsViewModel must be assigned before onCreate runs, or this call throws
        // NullPointerException.
        resultsViewModel.setView(this);
        // Arguments must be present; a missing list leaves houses null, which later throws at
        // addAll inside updateResults.
        houses = getArguments().getParcelableArrayList("ARG_PARAM_1");
        query = getArguments().getString("ARG_PARAM_2");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This cast only holds because getLayoutId supplies fragment_search_results.
        resultsBinding = (SearchResultsFragmentBaseBinding) binding;
        // Runs on every view creation, so a recreated view gets the same results and query again.
        resultsViewModel.updateResults(houses, query);
        // layoutManager and adapter must both be assigned before the view is created, or these
        // calls throw.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        resultsBinding.recyclerView.setLayoutManager(layoutManager);
        resultsBinding.recyclerView.setAdapter(adapter);
        // Set after the adapter is attached; clicks come back through onHouseClick, which requires
        // the host activity to be a HouseListActivity.
        adapter.listener = this;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_results;
    }

    @Override
    public void onHouseClick(House house) {
        ((HouseListActivity) getActivity()).onHouseClick(house);
    }
}
