/*
 * Tests the house list a field worker reaches from the booth list: unvisited houses in the first
 * tab, visited ones in the second, and logout from the menu. Each test signs in through FieldVisit
 * against a new test backend, opens the booth list, waits for its two rows and taps the first, so
 * every list here shows the first stored booth. The visited-house test changes that stored booth
 * before the screen opens, since the list shows what is stored.
 */
package com.lorvavo.doortodoor.ui.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.ui.booth.FieldVisit;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;
import com.lorvavo.doortodoor.ui.onboarding.OnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.DataManager;
import app.ui.binding.HouseItemBinding;
import app.ui.binding.HouseListActivityBinding;
import backend.Backend;
import backend.TestBackend;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class HouseListTest {

    private Backend backend;
    /**
     * The app's data manager from sign-in, used to write a changed booth and to check the stored
     * user after logout.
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

    /**
     * Returns the data binding the adapter tags on each row view; FieldVisit.row lays the list out
     * first, so the position has a view.
     */
    private static HouseItemBinding row(RecyclerView list, int position) {
        return (HouseItemBinding) FieldVisit.row(list, position).getTag(R.id.dataBinding);
    }

    @Test
    public void listsUnvisitedHousesAndTapOpensRegistration() {
        HouseListActivity activity = FieldVisit.houseList(FieldVisit.boothList(2), 0).get();
        HouseListActivityBinding binding = (HouseListActivityBinding) activity.binding;
        // Neither house of the first booth is visited yet, so the counter reads 0 of 2 and the
        // first tab lists both.
        assertEquals("0/2 Houses visited", binding.secondTabText.getText().toString());
        assertEquals(2, binding.houseRecyclerView.getAdapter().getItemCount());
        HouseItemBinding row = row(binding.houseRecyclerView, 0);
        assertEquals("मोहन", row.mTitle.getText().toString());
        assertEquals("House No. 12", row.mSubtitle.getText().toString());
        row.mClickTarget.performClick();
        Intent next = FieldVisit.nextScreen(activity);
        assertEquals(MemberRegistrationActivity.class.getName(), next.getComponent().getClassName());
        // The tapped house goes to registration as a parcelable extra under this key; house 12 is
        // the first row.
        assertEquals("12", ((House) next.getParcelableExtra("ARG_PARAM_1")).getHouseNo());
    }

    @Test
    public void secondTabListsVisitedHousesWhichOpenNothing() {
        // Marks the second house, number 13, visited and writes the booth back before the list
        // opens, so the screen reads the changed data.
        Booth booth = FieldVisit.booths(data).get(0);
        booth.getHouses().get(1).setIsHouseVisited(true);
        data.insertBooth(booth).subscribeOn(Schedulers.io()).blockingFirst();
        HouseListActivity activity = FieldVisit.houseList(FieldVisit.boothList(2), 0).get();
        HouseListActivityBinding binding = (HouseListActivityBinding) activity.binding;
        // One of two houses is now visited, and the first tab lists only the other.
        assertEquals("1/2 Houses visited", binding.secondTabText.getText().toString());
        assertEquals(1, binding.houseRecyclerView.getAdapter().getItemCount());
        binding.secondTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second tab also has one row, the visited house 13.
        assertEquals(1, binding.houseRecyclerView.getAdapter().getItemCount());
        HouseItemBinding row = row(binding.houseRecyclerView, 0);
        assertEquals("House No. 13", row.mSubtitle.getText().toString());
        row.mClickTarget.performClick();
        // Tapping a visited house starts no screen, so no intent with a component is recorded.
        assertNull(FieldVisit.nextScreen(activity));
        binding.firstTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on the first tab, house 12 is listed again.
        assertEquals("House No. 12", row(binding.houseRecyclerView, 0).mSubtitle.getText().toString());
    }

    @Test
    public void menuLogsOut() {
        HouseListActivity activity = FieldVisit.houseList(FieldVisit.boothList(2), 0).get();
        ((HouseListActivityBinding) activity.binding).menuButton.performClick();
        // pickMenuItem reads the popup that the menu button just opened.
        FieldVisit.pickMenuItem("Logout");
        assertEquals(OnboardingActivity.class.getName(), FieldVisit.nextScreen(activity).getComponent().getClassName());
        // Logout clears the stored user too.
        assertNull(data.getUser());
    }
}
