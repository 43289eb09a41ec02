/*
 * Tests the end of a visit: the registration activity goes on to the booth map, and the map's
 * submit leads to the thank-you screen. The checks follow what submitting leaves behind: the text
 * and audio request queues stored in the DataManager, the house marked visited, the house list
 * counters and the booth list row. setUp must keep its order: sign in, set the location, open a
 * house list from FieldVisit.boothList(2), then open the registration from that house list.
 * Robolectric does not launch the activities a screen starts, so each next screen is built from
 * the intent that the one before it started.
 */
package com.lorvavo.doortodoor.ui.thankyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorvavo.doortodoor.Await;
import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.api.multipartupload.AudioFile;
import com.lorvavo.doortodoor.data.model.api.updatetextanswers.AnswerDetail;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.ui.booth.FieldVisit;
import com.lorvavo.doortodoor.ui.booth.boothlist.BoothListActivity;
import com.lorvavo.doortodoor.ui.booth.boothmap.BoothMapActivity;
import com.lorvavo.doortodoor.ui.house.HouseListActivity;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;
import com.lorvavo.doortodoor.ui.privacypolicy.PrivacyPolicyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.data.DataManager;
import app.ui.binding.BoothItemBinding;
import app.ui.binding.HouseListActivityBinding;
import app.ui.binding.ThankYouActivityBinding;
import backend.Backend;
import backend.TestBackend;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ThankYouTest {

    private Backend backend;
    private DataManager data;
    /**
     * Kept as a controller so the test can resume and pause the house list around its back press.
     */
    private ActivityController<HouseListActivity> houseList;
    private MemberRegistrationActivity registration;
    /**
     * Set by submit; the first test checks that it finishes once the thank-you screen is left.
     */
    private BoothMapActivity boothMap;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        data = FieldVisit.signIn(backend);
        FieldVisit.standAt(28.809, 79.025);
        houseList = FieldVisit.houseList(FieldVisit.boothList(2), 0);
        registration = FieldVisit.registration(houseList);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Submits the visit on the booth map and opens the thank-you screen it starts. */
    private ThankYouActivity submit() {
        // The submit text's intent is read through FieldVisit.nextScreen and used to build the
        // thank-you activity by hand.
        boothMap = FieldVisit.boothMap(registration);
        boothMap.binding.mSubmitText.performClick();
        return Robolectric.buildActivity(ThankYouActivity.class, FieldVisit.nextScreen(boothMap)).setup().get();
    }

    private List<UpdateTextAnswersRequest> textQueue() {
        // Blocks on an io thread until the stored text-answer queue emits for the first time;
        // audioQueue does the same for uploads.
        return data.getTextAnswersRequests().subscribeOn(Schedulers.io()).blockingFirst();
    }

    private List<MultipartUploadRequest> audioQueue() {
        return data.getUploadRequests().subscribeOn(Schedulers.io()).blockingFirst();
    }

    @Test
    public void marksHouseVisitedQueuesAnswersAndReturnsToHouses() {
        // One answer and one audio file are added straight to the registration's requests, so the
        // queued copies can be traced by option "2", house "12" and question "3".
        AnswerDetail answer = new AnswerDetail();
        answer.setQuestionID("1");
        answer.setAnswerOptionID("2");
        registration.textAnswersRequest.getAnswerDetails().add(answer);
        AudioFile audio = new AudioFile();
        audio.setQuestionID("3");
        audio.setFilePath("/sdcard/answer-3.aac");
        registration.uploadRequest.getAudioFiles().add(audio);
        ThankYouActivity activity = submit();
        assertEquals("Thank you", ((ThankYouActivityBinding) activity.binding).mValue.getText().toString());
        // The wait below polls the two queues, the first house's visited flag and the tab text
        // together, and the details are read only once all four hold.
        HouseListActivityBinding houses = (HouseListActivityBinding) houseList.get().binding;
        // The house list is reloaded on the main looper after the booth is saved.
        Await.until(() -> textQueue().size() == 1 && audioQueue().size() == 1
                && FieldVisit.booths(data).get(0).getHouses().get(0).isHouseVisited()
                && houses.secondTabText.getText().toString().startsWith("1/"));
        assertEquals("2", textQueue().get(0).getAnswerDetails().get(0).getAnswerOptionID());
        assertEquals("12", textQueue().get(0).getHouseNo());
        assertEquals("3", audioQueue().get(0).getAudioFiles().get(0).getQuestionID());
        assertEquals("the visit waits for the offline sync to report it", 1, (int) data.getVisitedHouses());
        assertEquals("1/2 Houses visited", houses.secondTabText.getText().toString());
        // After the reload the house list adapter holds one item.
        assertEquals(1, houses.houseRecyclerView.getAdapter().getItemCount());
        // Back on the thank-you screen finishes it together with the registration and the booth
        // map.
        activity.onBackPressed();
        assertTrue(activity.isFinishing() && registration.isFinishing() && boothMap.isFinishing());
        // The house list is resumed, backed out of and paused; the booth list is then reached
        // through the static HouseListActivity.boothCallback, and its first row must read "1/2".
        houseList.resume();
        houseList.get().onBackPressed();
        houseList.pause();
        BoothListActivity boothList = (BoothListActivity) HouseListActivity.boothCallback;
        View row = FieldVisit.row(boothList.binding.recyclerView, 0);
        assertEquals("1/2", ((BoothItemBinding) row.getTag(R.id.dataBinding)).mTitle.getText().toString());
    }

    @Test
    public void withoutRecordingsQueuesNoAudio() {
        submit();
        Await.until(() -> textQueue().size() == 1 && FieldVisit.booths(data).get(0).getHouses().get(0).isHouseVisited());
        // Without added audio files, submitting queues one text request and no upload request.
        assertEquals(0, audioQueue().size());
    }

    @Test
    public void menuOpensPrivacyPolicy() {
        ThankYouActivity activity = submit();
        ((ThankYouActivityBinding) activity.binding).mIcon.performClick();
        FieldVisit.pickMenuItem("Privacy policy");
        assertEquals(PrivacyPolicyActivity.class.getName(), FieldVisit.nextScreen(activity).getComponent().getClassName());
    }
}
