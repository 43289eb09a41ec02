/*
 * Checks OfflineSyncService against the test backend. With a signed-in user, a sync empties the
 * upload and text-answer queues, resets the visited-house count and credits points on the server.
 * With no network or a refused upload, the sync stops and leaves the queues as they were, and a
 * service already running is not started again. The static helpers queueHouseVisit, signIn and
 * await are shared with other tests.
 */
package app.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.lorvavo.doortodoor.Await;
import com.lorvavo.doortodoor.data.model.api.multipartupload.AudioFile;
import com.lorvavo.doortodoor.data.model.api.updatetextanswers.AnswerDetail;
import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsRequest;
import com.lorvavo.doortodoor.data.model.api.verifyotp.User;
import com.lorvavo.doortodoor.data.model.api.login.LoginRequest;
import com.lorvavo.doortodoor.data.model.api.verifyotp.VerifyOtpRequest;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.service.offlinesync.OfflineSyncService;
import com.lorvavo.doortodoor.ui.onboarding.OnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.DataManager;
import backend.Backend;
import backend.TestBackend;
import io.reactivex.schedulers.Schedulers;

/**
 * The offline sync service that a resumed screen starts sends the queued work to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineSyncTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void resumedScreenStartsSyncThatSendsTheQueuesAndStops() throws Exception {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // The start intent that the screen issued is kept and later used to build the service, so
        // the service gets the same start command.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(OfflineSyncService.class.getName(), start.getComponent().getClassName());

        DataManager data = activity.viewModel.dataService;
        String token = signIn(backend, data, "9876543210");
        queueHouseVisit(data);
        // One visited house is recorded so the test can see the count reset to 0 after the sync.
        data.setVisitedHouses(1);

        ServiceController<OfflineSyncService> service =
                Robolectric.buildService(OfflineSyncService.class, start).create().startCommand(0, 1);
        // The sync finishes by stopping itself, so the test waits for stopSelf to mark the end of
        // the work.
        Await.until(() -> shadowOf(service.get()).isStoppedBySelf());

        assertTrue(await(data.getUploadRequests()).isEmpty());
        assertTrue(await(data.getTextAnswersRequests()).isEmpty());
        assertEquals(0, (int) data.getVisitedHouses());
        // 40 seed points + 2 audio answers + 1 text answer + 10 for the house visit
        assertEquals(53, (int) await(data.getUserPoints(token, data.getUserToken(),
                new UserPointsRequest("9876543210"))).getData().get(0).getUserPoints());
    }

    @Test
    public void offlineSyncStopsAndKeepsTheQueue() throws Exception {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        DataManager data = activity.viewModel.dataService;
        signIn(backend, data, "9876543210");
        queueHouseVisit(data);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the device appear offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // Here the service is only created, with no start command, and the test still waits for it
        // to stop itself.
        ServiceController<OfflineSyncService> service = Robolectric.buildService(OfflineSyncService.class).create();
        Await.until(() -> shadowOf(service.get()).isStoppedBySelf());

        assertEquals(1, await(data.getUploadRequests()).size());
        assertEquals(1, await(data.getTextAnswersRequests()).size());
    }

    @Test
    public void refusedUploadStopsTheSyncAndKeepsTheRequest() throws Exception {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        DataManager data = activity.viewModel.dataService;
        // no sign-in: the backend refuses the upload (HTTP 401)
        queueHouseVisit(data);

        ServiceController<OfflineSyncService> service = Robolectric.buildService(OfflineSyncService.class).create();
        Await.until(() -> shadowOf(service.get()).isStoppedBySelf());

        // After the refusal, each queue still holds its single request.
        assertEquals(1, await(data.getUploadRequests()).size());
        assertEquals(1, await(data.getTextAnswersRequests()).size());
    }

    @Test
    public void runningSyncServiceIsNotStartedAgain() {
        // Reporting the sync service as already running makes the started screen skip starting it,
        // so no service start is recorded.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(RuntimeEnvironment.getApplication(), OfflineSyncService.class);
        ActivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        shadowOf(manager).setServices(Collections.singletonList(running));

        Robolectric.buildActivity(OnboardingActivity.class).setup();

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /** One house visit as the thank-you screen queues it: two recorded answers (real files) and the text answers. */
    static void queueHouseVisit(DataManager data) throws Exception {
        List<AudioFile> recordings = new ArrayList<>();
        for (String question : new String[] {"3", "5"}) {
            // Each recording is a four-byte file in the app's files directory, named after its
            // question id.
            File recording = new File(RuntimeEnvironment.getApplication().getFilesDir(), "answer-" + question + ".aac");
            Files.write(recording.toPath(), new byte[] {1, 2, 3, 4});
            AudioFile audio = new AudioFile();
            audio.setQuestionID(question);
            audio.setFilePath(recording.getPath());
            recordings.add(audio);
        }
        // The upload and text request share stateNo 7, acNo 12, booth 101, house 12 and the voter
        // id, so both describe the same house visit.
        MultipartUploadRequest upload = new MultipartUploadRequest();
        upload.setStateNo("7");
        upload.setAcNo("12");
        upload.setBoothNo("101");
        upload.setHouseNo("12");
        upload.setVoterID("ABC1000121");
        upload.setAudioFiles(recordings);
        // await blocks until each insert finishes, so both queues are filled before the caller
        // goes on.
        await(data.insertUploadRequest(upload));
        AnswerDetail answer = new AnswerDetail();
        answer.setQuestionID("1");
        answer.setAnswerOptionID("1");
        UpdateTextAnswersRequest text = new UpdateTextAnswersRequest();
        text.setStateNo("7");
        text.setAcNo("12");
        text.setBoothNo("101");
        text.setHouseNo("12");
        text.setVoterID("ABC1000121");
        text.setAnswerDetails(Collections.singletonList(answer));
        await(data.insertTextAnswer(text));
    }

    static String signIn(Backend backend, DataManager data, String phone) {
        await(data.login(new LoginRequest(phone)));
        // lastOtp returns the code the backend issued for this number during login, so verifyOtp
        // must come after login.
        User user = await(data.verifyOtp(new VerifyOtpRequest(phone, backend.lastOtp(phone)))).getUser();
        // Both tokens are stored in the DataManager, and the bearer token is also returned for
        // calls that take it as an argument.
        data.setBearerToken(user.getBearerToken());
        data.setUserToken(user.getUserToken());
        return user.getBearerToken();
    }

    static <T> T await(io.reactivex.Observable<T> work) {
        // subscribeOn runs the work on the io scheduler and blockingFirst waits for its first
        // item. An Observable that completes without items throws NoSuchElementException, and an
        // error is rethrown on the calling thread.
        return work.subscribeOn(Schedulers.io()).blockingFirst();
    }
}
