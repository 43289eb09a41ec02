/*
 * Drives the booth map screen for the first house of booth 101, placing the device due north of
 * the booth at a chosen latitude before walking from the booth list through the house list and
 * registration. Whether submitting is offered depends on that distance against the radius the
 * backend configures; within it, submitting opens the thank-you screen with the house and both
 * upload requests as extras. The menu test checks that the messenger screen is started.
 */
package com.lorvavo.doortodoor.ui.booth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.ui.booth.boothmap.BoothMapActivity;
import com.lorvavo.doortodoor.ui.thankyou.ThankYouActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.DataManager;
import app.ui.binding.BoothMapActivityBinding;
import backend.Backend;
import backend.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class BoothMapTest {

    /** Booth 101 of the seed. */
    private static final double LATITUDE = 28.809;
    /**
     * The longitude never changes, so only the latitude offset sets the distance from the booth.
     */
    private static final double LONGITUDE = 79.025;

    private Backend backend;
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

    /** Stands at this latitude north of the booth and brings the first house's visit to the map. */
    private BoothMapActivity map(double latitude) {
        // The position is set before the flow starts, so the map screen sees it when it opens.
        FieldVisit.standAt(latitude, LONGITUDE);
        // Reaches the map as a user would: booth list, first house, its registration, then the
        // map.
        return FieldVisit.boothMap(FieldVisit.registration(FieldVisit.houseList(FieldVisit.boothList(2), 0)));
    }

    @Test
    public void withinRadiusSubmitOpensThankYouWithTheVisit() {
        // 0.001 degrees of latitude is about 111 m north of the booth, well inside the radius.
        BoothMapActivityBinding binding = map(LATITUDE + 0.001).binding;
        assertEquals(View.VISIBLE, binding.mSubmitText.getVisibility());
        assertEquals("Submit answers", binding.mSubmitText.getText().toString());
        binding.mSubmitText.performClick();
        // The started screen is read through the static instance, since only the binding was kept.
        Intent next = FieldVisit.nextScreen(BoothMapActivity.instance);
        assertEquals(ThankYouActivity.class.getName(), next.getComponent().getClassName());
        // The extras carry the visited house, the audio upload request and the text-answers
        // request, all for house 12 of booth 101.
        assertEquals("12", ((House) next.getParcelableExtra("ARG_PARAM_2")).getHouseNo());
        assertEquals("12", ((MultipartUploadRequest) next.getParcelableExtra("ARG_PARAM_3")).getHouseNo());
        assertEquals("101", ((UpdateTextAnswersRequest) next.getParcelableExtra("ARG_PARAM_4")).getBoothNo());
    }

    /** About 7 km away: inside the default 10 km, outside the 5 km that the backend configures. */
    @Test
    public void outsideConfiguredRadiusSubmitIsRefused() {
        // 0.063 degrees of latitude at about 111 km per degree gives roughly 7.0 km.
        BoothMapActivityBinding binding = map(LATITUDE + 0.063).binding;
        assertEquals(View.GONE, binding.mSubmitText.getVisibility());
        assertEquals(View.VISIBLE, binding.mOutOfRangeLayout.getVisibility());
        assertEquals("You are out of the booth's range", binding.mOutOfRangeText.getText().toString());
        assertEquals("Come within range of the booth to submit", binding.mComeInRangeText.getText().toString());
        // The hidden button is still clicked to show that it starts nothing.
        binding.mSubmitText.performClick();
        assertNull(FieldVisit.nextScreen(BoothMapActivity.instance));
    }

    @Test
    public void menuStartsMessenger() {
        // At the booth's own position the distance is zero, so the menu is reached with the screen
        // in range.
        map(LATITUDE).binding.menuButton.performClick();
        FieldVisit.pickMenuItem("Messenger");
        assertEquals("com.lorvavo.awaaz.splashscreen.SplashScreenJava",
                FieldVisit.nextScreen(BoothMapActivity.instance).getComponent().getClassName());
    }
}
