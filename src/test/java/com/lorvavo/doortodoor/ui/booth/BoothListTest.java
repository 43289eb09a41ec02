/*
 * Drives the booth list screen against the test backend after signing in through FieldVisit, which
 * leaves the seeded booths in local storage. The tests cover a row's texts and the tap through to
 * the house list, a booth flagged as having coordinates but missing its latitude, the empty state
 * with no stored booths, and the menu entry for the privacy policy. Local rows are changed through
 * the DataManager on an io thread before the screen opens, so the screen reads the altered data.
 */
package com.lorvavo.doortodoor.ui.booth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lorvavo.doortodoor.Await;
import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.ui.booth.boothlist.BoothListActivity;
import com.lorvavo.doortodoor.ui.house.HouseListActivity;
import com.lorvavo.doortodoor.ui.privacypolicy.PrivacyPolicyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.booth.SelectedBoothHolder;
import app.data.DataManager;
import app.ui.binding.BoothItemBinding;
import app.ui.binding.BoothListActivityBinding;
import backend.Backend;
import backend.TestBackend;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class BoothListTest {

    /**
     * Started with fresh seed state before each test and stopped after it.
     */
    private Backend backend;
    private DataManager data;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        // Signs in and returns the DataManager whose stored booths the screen lists.
        data = FieldVisit.signIn(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsStoredBoothsAndTapOpensTheirHouses() {
        BoothListActivity activity = FieldVisit.boothList(2);
        // The row's texts are read through the binding stored on its root view under the
        // dataBinding tag.
        BoothItemBinding row = (BoothItemBinding) FieldVisit.row(activity.binding.recyclerView, 0).getTag(R.id.dataBinding);
        assertEquals("0/2", row.mTitle.getText().toString());
        assertEquals("Government School Sundarpur\n", row.mSubtitle.getText().toString());
        row.getRoot().performClick();
        Intent next = FieldVisit.nextScreen(activity);
        assertEquals(HouseListActivity.class.getName(), next.getComponent().getClassName());
        // The tap puts booth 101 into the shared SelectedBoothHolder as it opens the house list.
        assertEquals(Integer.valueOf(101), SelectedBoothHolder.getInstance().booth.getBoothNumber());
    }

    @Test
    public void boothFlaggedWithCoordinatesButLackingThemOnlyShowsDialog() {
        // The first stored booth keeps its coordinates flag and loses only its latitude.
        Booth booth = FieldVisit.booths(data).get(0);
        booth.setLatitude(null);
        // Rewritten on an io thread because Room refuses main-thread queries.
        data.insertBooth(booth).subscribeOn(Schedulers.io()).blockingFirst();
        BoothListActivity activity = FieldVisit.boothList(2);
        FieldVisit.row(activity.binding.recyclerView, 0).performClick();
        // No screen starts; the only response is the alert.
        assertNull(FieldVisit.nextScreen(activity));
        assertEquals("Booth coordinates not available!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void withoutBoothsSaysNotAssociated() {
        // With every stored booth cleared before the screen opens, the list has nothing to show.
        data.clearBooths().subscribeOn(Schedulers.io()).blockingFirst();
        BoothListActivity activity = FieldVisit.boothList(0);
        // Waits for the loading flag to drop so the empty state is in place before it is checked.
        Await.until(() -> !activity.viewModel.loading.get());
        BoothListActivityBinding binding = (BoothListActivityBinding) activity.binding;
        assertEquals(View.VISIBLE, binding.statusText.getVisibility());
        assertEquals("You are not associated with any booth", binding.statusText.getText().toString());
        assertEquals(View.GONE, binding.recyclerView.getVisibility());
    }

    @Test
    public void menuOpensPrivacyPolicy() {
        BoothListActivity activity = FieldVisit.boothList(2);
        // Tapping refreshImage opens the menu in which the privacy entry is then picked.
        activity.binding.refreshImage.performClick();
        FieldVisit.pickMenuItem("Privacy policy");
        assertEquals(PrivacyPolicyActivity.class.getName(), FieldVisit.nextScreen(activity).getComponent().getClassName());
    }
}
