/*
 * Tests the first part of the member-registration activity: opening a house, checking the voters
 * who are there, choosing the person and entering a mobile number. Visit signs in against a
 * TestBackend started for each test and taps the real fragments. Tests assert on the fragment in
 * the activity's container, on labels drawn from the multilingual data, and on the text-answer and
 * upload requests the activity builds. Refusals are checked through the message of the latest
 * alert dialog while the same fragment stays shown.
 */
package com.lorvavo.doortodoor.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import backend.Backend;
import backend.TestBackend;

import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.ui.booth.FieldVisit;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;

import androidx.databinding.DataBindingUtil;

import app.booth.SelectedBoothHolder;
import app.ui.binding.BoothVoterItemBinding;
import app.ui.memberregistration.selectcontact.SelectContactFragment;
import app.ui.memberregistration.selectvoter.SelectVoterFragment;
import app.ui.textquestion.TextQuestionFragment;
import app.ui.videoquestion.VideoQuestionFragment;
import d.e.a.h.e.contactmobile.ContactMobileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** Opening a house, choosing the available voters, the person and the mobile number. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    private Backend backend;
    private Visit visit;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        visit = new Visit(backend);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Looks up a string by key in the stored multilingual data, so expectations follow that data
     * rather than fixed text.
     */
    private String label(String key) {
        return visit.data.getMultilingualData().get(key);
    }

    /**
     * Reads the message of the most recent AlertDialog that Robolectric recorded.
     */
    private String lastDialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void houseOpensVoterSelectionAndStartsTheRequests() {
        MemberRegistrationActivity activity = visit.open(101, "12");

        SelectVoterFragment screen = visit.screen(SelectVoterFragment.class);
        assertEquals(2, screen.binding.recyclerView.getChildCount());
        // Each voter row is data-bound: the first line holds the name, and the second joins the
        // "age" and "voter" labels with the age and the EPIC number.
        BoothVoterItemBinding row = DataBindingUtil.getBinding(screen.binding.recyclerView.getChildAt(0));
        assertEquals(Arrays.asList("सुनीता", label("age") + " - 42, " + label("voter") + " - ABC1000121"),
                Arrays.asList(row.firstText.getText().toString(), row.secondText.getText().toString()));
        assertEquals(label("houseNo") + "12",
                activity.registrationBinding.houseInfoText.getText().toString());
        MultipartUploadRequest upload = activity.uploadRequest;
        // Both requests are filled as soon as the activity opens: assembly "12", booth "101",
        // house "12" and state "7", plus booth id "5101" on the text request. They start with no
        // audio files and no answers.
        assertEquals(Arrays.asList("12", "101", "12", "7", 0), Arrays.asList(upload.getAcNo(), upload.getBoothNo(),
                upload.getHouseNo(), upload.getStateNo(), upload.getAudioFiles().size()));
        UpdateTextAnswersRequest text = activity.textAnswersRequest;
        assertEquals(Arrays.asList("12", "101", "5101", "12", "7", 0), Arrays.asList(text.getAcNo(), text.getBoothNo(),
                text.getBoothID(), text.getHouseNo(), text.getStateNo(), text.getAnswerDetails().size()));
    }

    @Test
    public void withoutSelectedBoothTheScreenCloses() {
        House house = visit.open(101, "12").house;
        // Clearing the holder after the house is found lets the activity be built again with the
        // same house but no selected booth, and it must finish itself during setup.
        SelectedBoothHolder.getInstance().booth = null;

        MemberRegistrationActivity activity = Robolectric.buildActivity(MemberRegistrationActivity.class,
                new Intent().putExtra("ARG_PARAM_1", house)).setup().get();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void lastLocationTakenForTheNumberGoesIntoTheNextHousesAnswers() {
        // Grants fine location and sets a position before the visit; the location taken by the
        // time house 12's number screen shows must appear as "28.5" and "79.25" in house 13's new
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FieldVisit.standAt(28.5, 79.25);
        visit.open(101, "12");
        visit.tapVoter(0);
        visit.next();
        visit.choosePerson(0);
        visit.screen(ContactMobileFragment.class);

        UpdateTextAnswersRequest text = visit.open(101, "13").textAnswersRequest;

        assertEquals(Arrays.asList("28.5", "79.25"), Arrays.asList(text.getLatitude(), text.getLongitude()));
    }

    @Test
    public void checkedVotersAloneGoOnToThePersonChoice() {
        visit.open(101, "12");
        // Only row 1 is checked, so the available voters hold its EPIC number alone and the person
        // list shows one row.
        visit.tapVoter(1);
        visit.next();

        SelectContactFragment screen = visit.screen(SelectContactFragment.class);
        assertEquals(Arrays.asList("ABC1000122"), visit.activity.textAnswersRequest.getAvailableVoters());
        assertEquals(1, screen.binding.recyclerView.getChildCount());
        assertEquals(label("choosePersonToAddMobileNo"), screen.binding.titleText.getText().toString());
    }

    @Test
    public void nextWithNoVoterCheckedAsksForOne() {
        visit.open(101, "12");
        visit.tapVoter(0);
        // Two taps on the same row check it and then uncheck it, leaving no voter checked.
        visit.tapVoter(0);
        visit.next();

        assertEquals(label("selectAtleastOneMember"), lastDialogMessage());
        visit.screen(SelectVoterFragment.class);
    }

    @Test
    public void choosingThePersonAsksForTheirNumber() {
        MemberRegistrationActivity activity = visit.open(101, "12");
        visit.tapVoter(1);
        visit.next();
        visit.choosePerson(0);

        ContactMobileFragment screen = visit.screen(ContactMobileFragment.class);
        // The number screen receives the chosen voter, and the activity's voter line shows the
        // voter's name.
        assertEquals("ABC1000122", screen.voter.getEpicNumber());
        assertEquals("मोहन", activity.registrationBinding.voterInfoText.getText().toString());
    }

    @Test
    public void backFromTheNumberShowsThePersonsAgainWithoutVoter() {
        MemberRegistrationActivity activity = visit.open(101, "12");
        visit.tapVoter(1);
        visit.next();
        visit.choosePerson(0);

        // Back from the number screen shows the person list again, with its container visible, and
        // clears the activity's voter and its info text.
        activity.registrationBinding.backText.performClick();

        SelectContactFragment screen = visit.screen(SelectContactFragment.class);
        assertEquals(View.VISIBLE, screen.binding.container.getVisibility());
        assertEquals(null, activity.voter);
        assertEquals("", activity.registrationBinding.voterInfoText.getText().toString());
    }

    @Test
    public void validNumberStartsTheQuestionnaireWithTheVideo() {
        visit.startQuestionnaire(101, "12");

        visit.screen(VideoQuestionFragment.class);
        // startQuestionnaire enters "9988776655", and the number is copied into the text-answer
        // request.
        assertEquals("9988776655", visit.activity.textAnswersRequest.getVoterPhoneNo());
    }

    @Test
    public void shortNumberIsRefused() {
        visit.open(101, "12");
        visit.tapVoter(0);
        visit.next();
        visit.choosePerson(0);
        // Nine digits with spaces around them are refused with the ten-digit message, and the
        // number screen stays.
        visit.enterNumber(" 987654321 ");

        assertEquals(label("enterValid10DigitNumber"), lastDialogMessage());
        visit.screen(ContactMobileFragment.class);
    }

    @Test
    public void withoutVideosTheNumberLeadsToTheTextQuestions() {
        // With the videos cleared, a valid number leads straight to the text questions.
        Visit.get(visit.data.clearVideos());

        visit.startQuestionnaire(101, "12");

        visit.screen(TextQuestionFragment.class);
    }
}
