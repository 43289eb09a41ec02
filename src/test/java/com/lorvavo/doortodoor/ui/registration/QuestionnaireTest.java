/*
 * Runs the questionnaire in the member-registration activity through Visit, which signs in against
 * a TestBackend that is started before each test and stopped after it, and taps the real views of
 * whichever fragment the activity's container shows. Each test starts from a valid number with
 * startQuestionnaire. It then moves through the video screen, the text questions, the audio
 * question and the recording screen, asserting what each screen shows and what the activity
 * collects in its text-answer and upload requests. The main looper only moves when a test calls
 * idle or idleFor, so timed steps such as the recording countdown advance by hand. The helpers
 * answerTextQuestions and recordAudioAnswer must run in that order, because each expects the
 * screen the step before it left.
 */
package com.lorvavo.doortodoor.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import backend.Backend;
import backend.TestBackend;

import com.lorvavo.doortodoor.Await;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.data.model.db.Video;
import com.lorvavo.doortodoor.ui.booth.FieldVisit;
import com.lorvavo.doortodoor.ui.booth.boothmap.BoothMapActivity;
import com.lorvavo.doortodoor.ui.thankyou.ThankYouActivity;

import androidx.databinding.DataBindingUtil;

import app.memberregistration.house.audio.AudioQuestionFragment;
import app.ui.binding.RecordAnswerFragmentBinding;
import app.ui.binding.AudioQuestionFragmentBinding;
import app.ui.binding.QuestionOptionBinding;
import app.ui.textquestion.TextQuestionFragment;
import app.ui.videoquestion.VideoQuestionFragment;
import app.util2.MediaDownloader;
import d.e.a.h.e.contactmobile.ContactMobileFragment;
import d.e.a.h.e.recordanswer.RecordAnswerFragment;
import d.e.a.h.e.recordanswer.RecordAnswerPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileNotFoundException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Stream;

/** The video, text and audio questions, the recorded answer and the end of the visit. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    private Backend backend;
    /**
     * Visit's activity field is set by the first open and replaced by each later open, so every
     * screen lookup reads the activity opened last.
     */
    private Visit visit;

    @Before
    public void signIn() throws Exception {
        backend = TestBackend.start();
        // Visit's constructor blocks until questions, videos and answers are stored, and
        // downloaded waits until the question audio exists with a non-zero length, so the media
        // info below is registered for a file that is already on disk.
        visit = new Visit(backend);
        // The player knows the downloaded question audio only: any other path fails to play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Visit.downloaded("question-3.wav").getPath()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Leaves the video screen, then answers the two text questions with their first and second
     * rows; the audio question screen is expected next.
     */
    private void answerTextQuestions() {
        visit.screen(VideoQuestionFragment.class).binding.nextButton.performClick();
        visit.tapOption(0);
        visit.tapOption(1);
    }

    /** Plays the audio question to its end, which shows the record button, and taps it. */
    private RecordAnswerFragment recordAudioAnswer() {
        // The fragment's binding is read as the generated AudioQuestionFragmentBinding to reach
        // the play and record images.
        AudioQuestionFragmentBinding buttons = (AudioQuestionFragmentBinding) visit.screen(AudioQuestionFragment.class).binding;
        buttons.playImage.performClick();
        // Fires the completion listener directly instead of advancing the clock by the 3000 ms
        // length registered in signIn; the audio test shows that completion is what makes the
        // record layout visible.
        shadowOf(visit.screen(AudioQuestionFragment.class).mediaPlayer).invokeCompletionListener();
        buttons.recordImage.performClick();
        // screen idles the main looper first, so the fragment change started by the record tap has
        // been applied before the type is asserted.
        return visit.screen(RecordAnswerFragment.class);
    }

    @Test
    public void videoPlaysTheDownloadedQuestionAndNextGoesToTheTextQuestions() {
        visit.startQuestionnaire(101, "12");
        VideoQuestionFragment screen = visit.screen(VideoQuestionFragment.class);

        // The video view must be set to the path of the local downloaded file for video-11.mp4.
        assertEquals(Visit.downloaded("video-11.mp4").getPath(), shadowOf(screen.binding.videoView).getVideoURIString());
        screen.binding.nextButton.performClick();
        assertEquals("Is the family satisfied with the local roads?",
                visit.screen(TextQuestionFragment.class).binding.questionText.getText().toString());
    }

    @Test
    public void optionTapRecordsTheAnswerAndShowsTheNextQuestion() {
        visit.startQuestionnaire(101, "12");
        visit.screen(VideoQuestionFragment.class).binding.nextButton.performClick();
        // Option rows are data-bound views inside the recycler view, so the row binding is fetched
        // back with DataBindingUtil to read the button text, which must match the multilingual
        // "yes" label.
        QuestionOptionBinding yes = DataBindingUtil.getBinding(
                visit.screen(TextQuestionFragment.class).binding.recyclerView.getChildAt(0));
        assertEquals(visit.data.getMultilingualData().get("yes"), yes.optionButton.getText().toString());
        visit.tapOption(0);

        // The first tap adds exactly one answer detail, which details prints as "[2:1]", and the
        // fragment moves on to the second question.
        assertEquals("[2:1]", details(visit.activity.textAnswersRequest));
        assertEquals("Did the family vote in the last election?",
                visit.screen(TextQuestionFragment.class).binding.questionText.getText().toString());
    }

    @Test
    public void secondTapWithinASecondIsIgnored() {
        visit.startQuestionnaire(101, "12");
        visit.screen(VideoQuestionFragment.class).binding.nextButton.performClick();
        TextQuestionFragment first = visit.screen(TextQuestionFragment.class);
        visit.tapOption(0);
        // The row is taken from the fragment fetched before the first tap, and the looper is not
        // idled between the taps, so no clock time passes and the second click must add nothing.
        first.binding.recyclerView.getChildAt(1).performClick();

        assertEquals("[2:1]", details(visit.activity.textAnswersRequest));
    }

    @Test
    public void audioQuestionPlaysTheDownloadedQuestionThenOffersRecording() {
        visit.startQuestionnaire(101, "12");
        answerTextQuestions();
        AudioQuestionFragment screen = visit.screen(AudioQuestionFragment.class);
        AudioQuestionFragmentBinding buttons = (AudioQuestionFragmentBinding) screen.binding;
        // The item text joins the multilingual "question" label with ": 1".
        assertEquals(visit.data.getMultilingualData().get("question") + ": 1", buttons.item4Text.getText().toString());
        assertFalse(visit.activity.presenter.showNewVoter.get());

        buttons.playImage.performClick();
        // Play reaches STARTED only because signIn registered media info for exactly this
        // downloaded path.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(screen.mediaPlayer).getState());
        shadowOf(screen.mediaPlayer).invokeCompletionListener();
        // Idles so that any work the completion queued on the main thread has run before the
        // record layout's visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, buttons.item2Layout.getVisibility());
        buttons.recordImage.performClick();

        RecordAnswerFragment record = visit.screen(RecordAnswerFragment.class);
        // The recording screen is handed the audio question with id 3, and its answer label joins
        // the "answer" label with ": 1".
        assertEquals(Integer.valueOf(3), record.question.getId());
        assertEquals(visit.data.getMultilingualData().get("answer") + ": 1", record.presenter.answerLabel.get());
    }

    @Test
    public void acceptedRecordingEndsTheVisitOnTheBoothMap() {
        // A third text question with id 6 is stored before the house is opened, so the
        // questionnaire that open loads includes it, and one more option tap is needed before the
        // audio question.
        Question third = new Question();
        third.setId(6);
        third.setQuestionType("text");
        third.setQuestionString("Would the family like the candidate to visit?");
        // Visit.get blocks until the insert emits, so the question is stored before open reads the
        // questions.
        Visit.get(visit.data.insertQuestions(Arrays.asList(third)));
        visit.startQuestionnaire(101, "12");
        answerTextQuestions();
        visit.tapOption(0);
        RecordAnswerFragment record = recordAudioAnswer();
        // Records for five seconds of looper time, well inside the 15-second countdown traced in
        // the countdown test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ((RecordAnswerFragmentBinding) record.binding).noButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After the no tap, the intent read through FieldVisit.nextScreen must target the booth
        // map and carry the house in ARG_PARAM_2, the upload request in ARG_PARAM_3 and the text
        // answers in ARG_PARAM_4.
        Intent next = FieldVisit.nextScreen(visit.activity);
        assertEquals(BoothMapActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", ((House) next.getParcelableExtra("ARG_PARAM_2")).getHouseNo());
        MultipartUploadRequest upload = next.getParcelableExtra("ARG_PARAM_3");
        // The upload holds one audio file for question "3", at the path the recording fragment
        // wrote to.
        assertEquals(Arrays.asList("3", record.filePath),
                Arrays.asList(upload.getAudioFiles().get(0).getQuestionID(), upload.getAudioFiles().get(0).getFilePath()));
        UpdateTextAnswersRequest text = next.getParcelableExtra("ARG_PARAM_4");
        // Three answer details, one for each option tap, including the inserted question 6, travel
        // with the phone number entered by startQuestionnaire.
        assertEquals("[6:1, 2:2, 1:1]", details(text));
        assertEquals("9988776655", text.getVoterPhoneNo());
    }

    @Test
    public void recordingStopsWhenTheCountdownEnds() {
        visit.startQuestionnaire(101, "12");
        answerTextQuestions();
        RecordAnswerFragment record = recordAudioAnswer();
        // The countdown starts at "15", as the start-again test shows; one second in the recording
        // is on, and after 17 more seconds (18 in all) it has stopped at "0".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(record.isRecording);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));

        assertFalse(record.isRecording);
        assertEquals("0", record.presenter.countdownText.get());
    }

    /** Goes back from the recording screen and waits until it is let go: the presenter holds it weakly. */
    private void leaveRecording(RecordAnswerPresenter presenter) {
        // Back pops the recording screen; screen then idles and asserts that the audio screen is
        // shown again.
        visit.activity.onBackPressed();
        visit.screen(AudioQuestionFragment.class);
        // System.gc runs on every poll because the presenter's weak view reference only clears
        // once the fragment has been collected; Await.until repeats until getView returns null.
        Await.until(() -> {
            System.gc();
            return presenter.getView() == null;
        });
    }

    @Test
    public void leavingTheRecordingBeforeTheCountdownEndsIsQuiet() {
        visit.startQuestionnaire(101, "12");
        answerTextQuestions();
        RecordAnswerPresenter presenter = recordAudioAnswer().presenter;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        leaveRecording(presenter);

        // The countdown still runs down to "0" with no view attached, and the test fails if any of
        // those ticks throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        assertEquals("0", presenter.countdownText.get());
    }

    @Test
    public void leavingWithinTheStartAgainDelayStartsNoCountdown() {
        visit.startQuestionnaire(101, "12");
        answerTextQuestions();
        ((RecordAnswerFragmentBinding) recordAudioAnswer().binding).yesButton.performClick();
        RecordAnswerPresenter presenter = visit.screen(RecordAnswerFragment.class).presenter;
        leaveRecording(presenter);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        // Leaving within that moment means no countdown was started, so after 17 seconds the text
        // still holds its starting "15".
        assertEquals("15", presenter.countdownText.get());
    }

    @Test
    public void questionAudioThatCannotBeReadIsNotStarted() {
        visit.startQuestionnaire(101, "12");
        answerTextQuestions();
        String audio = Visit.downloaded("question-3.wav").getPath();
        // as on a phone: a player that was not prepared refuses to start, and a missing file fails
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        // From here on, setting this path as a data source throws FileNotFoundException, just as a
        // missing file would.
        ShadowMediaPlayer.addException(DataSource.toDataSource(audio), new FileNotFoundException(audio));
        AudioQuestionFragment screen = visit.screen(AudioQuestionFragment.class);
        ((AudioQuestionFragmentBinding) screen.binding).playImage.performClick();

        // A null mediaPlayer shows that the fragment dropped the player instead of starting it;
        // under ASSERT, a call on an unprepared player would fail the test.
        assertNull(screen.mediaPlayer);
    }

    @Test
    public void downloadCutOffMidwayLeavesNoQuestionMedia() throws Exception {
        // Port 0 picks a free loopback port, and the backlog of 2 covers the audio and the video
        // request.
        try (ServerSocket server = new ServerSocket(0, 2, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                // Serves exactly two connections, one for each download task; any error ends the
                // thread.
                for (int i = 0; i < 2; i++) {
                    try (Socket socket = server.accept()) {
                        socket.getInputStream().read(new byte[4096]);
                        // Reads the request once, promises 4096 bytes in the header, then sends
                        // only 1024 of them.
                        socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 4096\r\n\r\n".getBytes());
                        socket.getOutputStream().write(new byte[1024]);
                        socket.getOutputStream().flush();
                        // Waits 200 ms after the partial body before the socket is closed with a
                        // reset.
                        Thread.sleep(200);
                        // the connection drops with 1024 of the 4096 bytes sent
                        socket.setSoLinger(true, 0);
                    } catch (Exception e) {
                        return;
                    }
                }
            }).start();
            String url = "http://127.0.0.1:" + server.getLocalPort() + "/media/cut-off-";
            Question audio = new Question();
            audio.setQuestionString(url + "audio.wav");
            // execute().get() blocks until each task has finished, so both downloads are over
            // before the server closes and the storage is walked.
            new MediaDownloader.AudioDownloadTask(audio).execute().get();
            Video video = new Video();
            video.setQuestionString(url + "video.mp4");
            new MediaDownloader.VideoDownloadTask(video).execute().get();
        }
        try (Stream<Path> files = Files.walk(Environment.getExternalStorageDirectory().toPath())) {
            // No file whose path contains "cut-off", complete or partial, may remain; "[]" means
            // no match, and any left-over path shows up in the failure message.
            assertEquals("[]", Arrays.toString(files.filter(p -> p.toString().contains("cut-off")).toArray()));
        }
    }

    @Test
    public void boothWithoutCoordinatesEndsAtThankYou() {
        // With every question cleared, next on the video screen ends the visit; for booth 102,
        // house "1", the next intent must target ThankYouActivity instead of the booth map.
        Visit.get(visit.data.clearQuestions());
        visit.startQuestionnaire(102, "1");
        visit.screen(VideoQuestionFragment.class).binding.nextButton.performClick();

        Intent next = FieldVisit.nextScreen(visit.activity);
        assertEquals(ThankYouActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", ((House) next.getParcelableExtra("ARG_PARAM_2")).getHouseNo());
    }

    @Test
    public void backToTheNumberDropsTheGivenAnswers() {
        visit.startQuestionnaire(101, "12");
        visit.screen(VideoQuestionFragment.class).binding.nextButton.performClick();
        visit.tapOption(0);
        // Taps the activity's back text three times, idling after each tap so every fragment
        // change has been applied before the next one.
        for (int i = 0; i < 3; i++) {
            visit.activity.registrationBinding.backText.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        visit.screen(ContactMobileFragment.class);
        // The number screen shows with the answer list emptied, and entering the number again
        // starts from the first text question.
        assertEquals("[]", details(visit.activity.textAnswersRequest));

        visit.enterNumber("9988776655");
        visit.screen(VideoQuestionFragment.class).binding.nextButton.performClick();
        assertEquals("Is the family satisfied with the local roads?",
                visit.screen(TextQuestionFragment.class).binding.questionText.getText().toString());
    }

    /**
     * Prints the answer details as questionID:answerOptionID pairs in list order, so answers (2,1)
     * and then (1,2) give "[2:1, 1:2]". The length check leaves out the separator before the first
     * pair, because the builder then holds only "[".
     */
    private static String details(UpdateTextAnswersRequest request) {
        StringBuilder text = new StringBuilder("[");
        request.getAnswerDetails().forEach(d -> text.append(text.length() > 1 ? ", " : "")
                .append(d.getQuestionID()).append(':').append(d.getAnswerOptionID()));
        return text.append(']').toString();
    }
}
