/*
 * Tests searching houses from the house list's search field, whose results show in a fragment
 * placed in the activity's container. The search helper sets the text, idles the main looper so
 * the change is handled, and returns the fragment in that container, or null when there is none.
 * The tests show that two characters open results and one closes them, that a result opens
 * registration like a list row, that a visited house is left out, that a later query refreshes the
 * same fragment, and that ending the visit closes the results.
 */
package com.lorvavo.doortodoor.ui.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.ui.booth.FieldVisit;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.DataManager;
import app.ui.binding.HouseItemBinding;
import app.ui.binding.HouseListActivityBinding;
import app.ui.binding.SearchResultsFragmentBinding;
import backend.Backend;
import backend.TestBackend;
import d.e.a.h.c.search.SearchResultsFragment;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class HouseSearchTest {

    private Backend backend;
    /**
     * Used to mark a stored house visited before the list opens.
     */
    private DataManager data;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        data = FieldVisit.signIn(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Types the text into the search field and returns the results screen shown, if any. */
    private static SearchResultsFragment search(HouseListActivity activity, String text) {
        ((HouseListActivityBinding) activity.binding).searchEditText.setText(text);
        // Idling runs the work the text change posts, so the container holds the result of this
        // query when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (SearchResultsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.ahl_fragment_container);
    }

    @Test
    public void twoCharactersShowResultsAndOneClosesThem() {
        HouseListActivity activity = FieldVisit.houseList(FieldVisit.boothList(2), 0).get();
        // This query matches one house of the first booth, number 13.
        SearchResultsFragment results = search(activity, "ka");
        SearchResultsFragmentBinding binding = (SearchResultsFragmentBinding) results.binding;
        assertEquals("ka search results", binding.mSearchLabelText.getText().toString());
        assertEquals(1, binding.recyclerView.getAdapter().getItemCount());
        HouseItemBinding row = (HouseItemBinding) FieldVisit.row(binding.recyclerView, 0).getTag(R.id.dataBinding);
        assertEquals("House No. 13", row.mSubtitle.getText().toString());
        // A single character removes the results fragment, so the lookup returns null.
        assertNull(search(activity, "k"));
        // Two characters show results again; tapping the first row opens registration just as the
        // house list does.
        results = search(activity, "12");
        row = (HouseItemBinding) FieldVisit.row(((SearchResultsFragmentBinding) results.binding).recyclerView, 0).getTag(R.id.dataBinding);
        row.mClickTarget.performClick();
        assertEquals(MemberRegistrationActivity.class.getName(), FieldVisit.nextScreen(activity).getComponent().getClassName());
    }

    @Test
    public void searchPassesOverVisitedHousesUpdatesInPlaceAndEndVisitCloses() {
        Booth booth = FieldVisit.booths(data).get(0);
        // House 13 is marked visited and stored before the screen opens.
        booth.getHouses().get(1).setIsHouseVisited(true);
        data.insertBooth(booth).subscribeOn(Schedulers.io()).blockingFirst();
        HouseListActivity activity = FieldVisit.houseList(FieldVisit.boothList(2), 0).get();
        SearchResultsFragment first = search(activity, "Mohan");
        assertEquals(1, first.resultsBinding.recyclerView.getAdapter().getItemCount());
        SearchResultsFragment second = search(activity, "Kamla");
        // Identity, not equality: the second query reuses the open fragment and refreshes its list
        // instead of adding a new one.
        assertTrue(first == second);
        // Per the test's name, search passes over the visited house, so the second query lists
        // nothing and the no-results text shows instead.
        assertEquals(0, second.resultsBinding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, ((SearchResultsFragmentBinding) second.binding).mNoResultsText.getVisibility());
        assertEquals("No search results", ((SearchResultsFragmentBinding) second.binding).mNoResultsText.getText().toString());
        HouseListActivityBinding houses = (HouseListActivityBinding) activity.binding;
        // Ending the visit removes the results fragment and hides its own control.
        houses.mEndVisitText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.ahl_fragment_container));
        assertEquals(View.GONE, houses.mEndVisitText.getVisibility());
    }
}
