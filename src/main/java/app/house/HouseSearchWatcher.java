/*
 * Watches the house search box and only acts in afterTextChanged. A trimmed query of two or more
 * characters shows the end-visit control and collects matching unvisited houses from the
 * activity's booth. It then either adds a SearchResultsFragment with those results or updates the
 * one already shown. A shorter query pops the back stack and hides end visit when the back stack
 * has entries. The activity's searchResultsShown flag is the shared state that tells the two paths
 * apart.
 */
package app.house;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import d.e.a.h.c.search.SearchResultsFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.ui.house.HouseListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HouseSearchWatcher implements TextWatcher {
    public final HouseListActivity activity;
    public final EditText editText;

    public HouseSearchWatcher(HouseListActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is read from editText and trimmed, so " 12 " searches for "12" and qualifies,
        // while " 1 " does not.
        String query = editText.getText().toString().trim();
        if (query.length() > 1) {
            this.activity.presenter.setEndVisitVisible(Boolean.TRUE);
            ArrayList<House> filteredHouses = new ArrayList<>();
            Booth booth = this.activity.booth;
            // A null booth finishes the activity, but the code below still runs with an empty
            // result list.
            if (booth != null) {
                // Unvisited houses whose number, address or one of whose voters matches the query
                List<House> houses = booth.getHouses();
                for (House house : houses) {
                    // Visited houses never appear in search results.
                    if (!house.isHouseVisited()) {
                        // House number and address are matched case-sensitively by substring:
                        // query "ab" matches "Lab Road" but not "LAB ROAD".
                        if (house.getHouseNo().contains(query) || (house.getHouseAddress() != null && house.getHouseAddress().contains(query))) {
                            filteredHouses.add(house);
                        } else {
                            for (NewBoothVoter voter : house.getNewBoothVoters()) {
                                // Voter fields are lowercased on both sides, so these matches
                                // ignore case; "ab" matches an EPIC number "AB123".
                                if (voter.getEpicNumber().toLowerCase().contains(query.toLowerCase())  ||
                                        (!TextUtils.isEmpty(voter.getVoterName()) && voter.getVoterName().toLowerCase().contains(query.toLowerCase())) ||
                                        (!TextUtils.isEmpty(voter.getFirstname()) && voter.getFirstname().toLowerCase().contains(query.toLowerCase()))) {
                                    // Records the matching voter's name on the house, even when
                                    // the match came from the EPIC number or first name.
                                    house.setSelectedVoter(voter.getVoterName());
                                    filteredHouses.add(house);
                                    // Stopping at the first matching voter adds each house only
                                    // once.
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                this.activity.finish();
            }
            // The first qualifying query creates the results fragment and sets searchResultsShown. Later
            // queries update that fragment in place.
            if (!this.activity.searchResultsShown) {
                this.activity.searchResultsShown = Boolean.TRUE;
                Fragment fragment = new SearchResultsFragment();
                Bundle args = new Bundle();
                // putParcelableArrayList needs an ArrayList of Parcelable items, so House must be
                // Parcelable.
                args.putParcelableArrayList("ARG_PARAM_1", new ArrayList<>(filteredHouses));
                args.putString("ARG_PARAM_2", query);
                fragment.setArguments(args);
                FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                Objects.requireNonNull(fragmentManager);
                // The fragment is added on top of the container and placed on the back stack, so
                // the short-query branch below or the back button removes it again.
                fragmentManager.beginTransaction().add(R.id.ahl_fragment_container, fragment, SearchResultsFragment.TAG)
                        .addToBackStack(HouseListActivity.TAG).commit();
                activity.presenter.setEndVisitVisible(Boolean.TRUE);
            } else {
                // This finds whatever fragment is topmost in the container; the instanceof check
                // skips the update when that is not the results fragment or nothing is there.
                Fragment shownFragment = this.activity.getSupportFragmentManager().findFragmentById(R.id.ahl_fragment_container);
                if (shownFragment instanceof SearchResultsFragment) {
                    ((SearchResultsFragment) shownFragment).resultsViewModel.updateResults(filteredHouses,
                            query);
                }
            }
        } else if (this.activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // For a query shorter than two characters, clearing searchResultsShown makes the next search
            // create the fragment again.
            this.activity.searchResultsShown = Boolean.FALSE;
            // Runs only when the back stack has entries. With an empty back stack, a short query
            // leaves searchResultsShown and the end-visit control unchanged.
            this.activity.getSupportFragmentManager().popBackStack();
            // Hides end visit again, undoing the call made when the search began.
            this.activity.presenter.setEndVisitVisible(Boolean.FALSE);
        }
    }
}
