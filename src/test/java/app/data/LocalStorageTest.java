/*
 * Exercises the app's local data source and preferences under Robolectric, building a fresh DI
 * component from the Robolectric application before each test and closing its Room database after
 * it. Writes go through the data source's Observables and are read back with run, which subscribes
 * on an io thread and blocks for the first emission, so each write has finished before the next
 * read. The tests check that booths keep their nested houses and voters, that writing again
 * replaces rather than appends, what each clear empties, how the upload queues drain by id, and
 * that preference values survive a second AppPreferences instance over the same file name.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorvavo.doortodoor.data.model.api.multipartupload.AudioFile;
import com.lorvavo.doortodoor.data.model.api.updatetextanswers.AnswerDetail;
import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;
import com.lorvavo.doortodoor.data.model.api.verifyotp.User;
import com.lorvavo.doortodoor.data.model.db.Answer;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.data.model.db.Video;

import app.data.dao.LocalDataSource;
import app.di.component.AppComponentImpl;
import app.storage.AppPreferences;
import app.storage.PreferencesHelper;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Local storage: booths with their houses and voters, questions, answer options, videos, the
 * leaderboard, the upload queues and the clears in LocalDatabaseImpl over the Room database, and the
 * user, tokens, labels and radius in AppPreferences, both taken from the app's DI component.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {

    /**
     * Built anew before every test so each test gets its own providers; the cast to
     * AppComponentImpl exposes the provider fields the tests read directly.
     */
    private AppComponentImpl component;
    /**
     * Taken from the component's provider, so it works on the same Room database that tearDown
     * closes.
     */
    private LocalDataSource local;

    @Before
    public void setUp() {
        component = (AppComponentImpl) AppComponentImpl.builder().application(RuntimeEnvironment.getApplication()).build();
        local = component.localDataSourceProvider.get();
    }

    @After
    public void tearDown() {
        // Closes the database opened through this test's component, so each test ends with its own
        // database released.
        component.appDatabaseProvider.get().close();
    }

    /** Runs local work off the main thread, as the app does (Room refuses main-thread queries). */
    static <T> T run(Observable<T> work) {
        // blockingFirst waits for the first item, so a source that completes without emitting
        // throws instead of returning; every caller here treats that single emission as the
        // write's result or the query's rows.
        return work.subscribeOn(Schedulers.io()).blockingFirst();
    }

    @Test
    public void boothsKeepTheirHousesAndVotersAndAreUpdatedInPlace() {
        // The school booth carries coordinates and a true flag, while the hall below carries nulls
        // and false, so both shapes of coordinate data are checked after the round trip.
        Booth school = new Booth("School", 101, 101, 28.8, 79.0, 5101, "7", true);
        // House 12 gets two voters and house 13 one, so the index-based checks below (second
        // house, second voter) have something to find.
        school.setHouses(Arrays.asList(house("12", "Sunita", "Mohan"), house("13", "Kamla")));
        Booth hall = new Booth("Hall", 102, 102, null, null, 5102, "7", false);
        hall.setHouses(new ArrayList<>());
        // Both booths are written in one call, and the Boolean it emits is the insert's result.
        assertTrue(run(local.insertBooths(Arrays.asList(school, hall))));

        List<Booth> booths = run(local.getBooths());
        assertEquals(2, booths.size());
        // The reads assume rows come back in insertion order: school first, hall second.
        Booth first = booths.get(0);
        assertEquals("School", first.getBoothName());
        assertEquals(Integer.valueOf(5101), first.getBoothID());
        assertEquals(28.8, first.getLatitude(), 0);
        assertEquals("13", first.getHouses().get(1).getHouseNo());
        // The second voter of house 12, built from JSON by the house helper, comes back from
        // storage with its first name intact.
        assertEquals("Mohan", first.getHouses().get(0).getNewBoothVoters().get(1).getFirstname());
        assertNull(booths.get(1).getLatitude());
        assertFalse(booths.get(1).getIsLatLongAvailable());

        // A visited house is saved by writing its booth again.
        first.getHouses().get(1).setIsHouseVisited(true);
        // Writing an existing booth again stores it with its whole house list, which is how a
        // change to one house's visited flag is kept.
        assertTrue(run(local.insertBooth(first)));
        booths = run(local.getBooths());
        // Still two booths after the rewrite, so the existing booth was replaced rather than a
        // third one added.
        assertEquals(2, booths.size());
        assertTrue(booths.get(0).getHouses().get(1).isHouseVisited());
    }

    @Test
    public void questionsOptionsVideosAndLeaderboardAreReadBack() {
        // Question 1 is a text question and question 3 an audio one whose question string is a
        // file name; the order of this list is the order the reads below expect.
        run(local.insertQuestions(Arrays.asList(question(1, "text", "Did you vote?"), question(3, "audio", "q3.wav"))));
        Answer yes = new Answer();
        yes.setId(1);
        yes.setOptionText("Yes");
        run(local.insertAnswers(Collections.singletonList(yes)));
        Video video = new Video();
        video.setId(11);
        video.setQuestionType("video");
        video.setQuestionString("v11.mp4");
        video.setStateID(7);
        video.setStatus(true);
        run(local.insertVideos(Collections.singletonList(video)));
        // Two leaderboard items with different phone numbers and points, read back by index in the
        // order written.
        run(local.insertLeaderboard(Arrays.asList(leader("9123456780", "Ravi", "55"), leader("9876543210", "Asha", "40"))));

        List<Question> questions = run(local.getQuestions());
        assertEquals(2, questions.size());
        assertEquals("audio", questions.get(1).getQuestionType());
        assertEquals("Did you vote?", questions.get(0).getQuestionString());
        assertEquals("Yes", run(local.getAnswers()).get(0).getOptionText());
        Video storedVideo = run(local.getVideos()).get(0);
        assertEquals(Integer.valueOf(7), storedVideo.getStateID());
        assertTrue(storedVideo.getStatus());
        List<LeaderboardItem> leaders = run(local.getLeaderboard());
        assertEquals("Ravi", leaders.get(0).getUserFirstname());
        assertEquals("40", leaders.get(1).getReferralPoints());

        // Saving a list again replaces rows by key instead of adding to them.
        run(local.insertLeaderboard(Collections.singletonList(leader("9876543210", "Asha", "41"))));
        // The second write holds one item with the same phone number as an existing row but new
        // points, and the count stays at two, not three.
        assertEquals(2, run(local.getLeaderboard()).size());
    }

    /** The booth load clears through clearAnswers, then fetches the state's questions again. */
    @Test
    public void clearsEmptyTheTablesTheirStatementsName() {
        // A booth with null coordinates and a false flag is enough to show that clearBooths
        // empties the booth table.
        Booth booth = new Booth("School", 101, 101, null, null, 5101, "7", false);
        run(local.insertBooths(Collections.singletonList(booth)));
        run(local.insertQuestions(Collections.singletonList(question(1, "text", "Did you vote?"))));
        Answer yes = new Answer();
        yes.setId(1);
        run(local.insertAnswers(Collections.singletonList(yes)));

        // After clearAnswers the question table is empty while the answer options keep their one
        // row, so the two tables are cleared independently.
        run(local.clearAnswers());
        assertTrue(run(local.getQuestions()).isEmpty());
        assertEquals("answer options stay for the questions fetched next", 1, run(local.getAnswers()).size());
        run(local.clearBooths());
        assertTrue(run(local.getBooths()).isEmpty());
    }

    @Test
    public void uploadQueuesAreInsertedListedAndRemoved() {
        // Two text answers for houses 12 and 13 of booth 101, queued in insertion order.
        run(local.insertTextAnswer(textAnswer("12", "ABC1000121")));
        run(local.insertTextAnswer(textAnswer("13", "ABC1000131")));
        MultipartUploadRequest audio = new MultipartUploadRequest();
        audio.setBoothNo("101");
        audio.setVoterID("ABC1000121");
        AudioFile file = new AudioFile();
        file.setQuestionID("3");
        file.setFilePath("/tmp/answer-3.wav");
        audio.setAudioFiles(Collections.singletonList(file));
        run(local.insertUploadRequest(audio));
        // The same audio request object is inserted twice and yields two queued rows, so each
        // insert adds a row rather than replacing an identical one.
        run(local.insertUploadRequest(audio));

        List<UpdateTextAnswersRequest> texts = run(local.getTextAnswersRequests());
        assertEquals(2, texts.size());
        // The answer details and the available-voter list are nested lists that must come back
        // intact from the queue.
        assertEquals("2", texts.get(0).getAnswerDetails().get(0).getAnswerOptionID());
        assertEquals(Collections.singletonList("ABC1000121"), texts.get(0).getAvailableVoters());
        List<MultipartUploadRequest> uploads = run(local.getUploadRequests());
        assertEquals(2, uploads.size());
        assertEquals("/tmp/answer-3.wav", uploads.get(0).getAudioFiles().get(0).getFilePath());

        // Once uploaded, a request is removed from its queue by its id; the others stay.
        run(local.deleteTextAnswer(texts.get(0)));
        // Deleting the first text request leaves only house 13's request in the queue.
        texts = run(local.getTextAnswersRequests());
        assertEquals(1, texts.size());
        assertEquals("13", texts.get(0).getHouseNo());
        run(local.deleteUploadRequest(uploads.get(0)));
        // After the first upload is deleted, the remaining row is the second one, compared by its
        // stored id.
        assertEquals(uploads.get(1).getId(), run(local.getUploadRequests()).get(0).getId());

        // One clear empties both queues, the text answers and the audio uploads.
        run(local.clearUploadRequests());
        assertTrue(run(local.getTextAnswersRequests()).isEmpty());
        assertTrue(run(local.getUploadRequests()).isEmpty());
    }

    @Test
    public void preferencesKeepUserTokensAndLabels() {
        // The same preferences helper the app gets from its component, writing to the file the
        // reopened instance below reads.
        PreferencesHelper preferences = component.preferencesHelperProvider.get();
        User user = new User();
        user.setId(1);
        user.setPhone("9876543210");
        user.setFirstName("Asha");
        preferences.setUser(user);
        preferences.setBearerToken("bearer-1");
        preferences.setUserToken("user-1");
        HashMap<String, String> labels = new HashMap<>();
        labels.put("points", "अंक");
        preferences.setMultilingualData(labels);

        // Another instance over the same file, as after a restart, reads the same values.
        PreferencesHelper reopened = new AppPreferences(RuntimeEnvironment.getApplication(), "inc-ghar-ghar-pref");
        // The stored user is read back through getUserFirstname although it was written with
        // setFirstName.
        assertEquals("Asha", reopened.getUser().getUserFirstname());
        // getUserId reads the id of the stored user, 1 here.
        assertEquals(Integer.valueOf(1), reopened.getUserId());
        assertEquals("bearer-1", reopened.getBearerToken());
        assertEquals("user-1", reopened.getUserToken());
        // The label map round-trips as an equal map, non-Latin text included.
        assertEquals(labels, reopened.getMultilingualData());

        // Signing out through setUserId(null) drops the user and the user token.
        preferences.setUserId(null);
        // A clear made through the first instance is visible through the reopened one, so both
        // read the same backing store.
        assertNull(reopened.getUser());
        assertNull(reopened.getUserToken());
    }

    @Test
    public void radiusIsReadInMetresWithATenKilometreDefault() {
        PreferencesHelper preferences = component.preferencesHelperProvider.get();
        // With nothing stored, getRadius returns 10000 metres.
        assertEquals(10000.0, preferences.getRadius(), 0);
        preferences.setRadius("2.5");
        // A stored string of 2.5 reads back as 2500.0, so the setter takes kilometres and
        // getRadius returns metres: 2.5 × 1000 = 2500.
        assertEquals(2500.0, preferences.getRadius(), 0);
    }

    /**
     * Builds an unvisited house with one voter per given name, in argument order.
     */
    private static House house(String houseNo, String... voterNames) {
        House house = new House();
        house.setHouseNo(houseNo);
        house.setIsHouseVisited(false);
        NewBoothVoter[] voters = new NewBoothVoter[voterNames.length];
        for (int i = 0; i < voters.length; i++) {
            // Voters come only from the server's JSON.
            voters[i] = new Gson().fromJson("{\"firstname\": \"" + voterNames[i] + "\"}", NewBoothVoter.class);
        }
        // Voters keep the order of the names passed in, which the index-based assertions rely on.
        house.setNewBoothVoters(Arrays.asList(voters));
        return house;
    }

    /**
     * Builds a question with only its id, type and text set.
     */
    private static Question question(int id, String type, String text) {
        Question question = new Question();
        question.setId(id);
        question.setQuestionType(type);
        question.setQuestionString(text);
        return question;
    }

    /**
     * Builds a leaderboard item with only its phone number, first name and points set.
     */
    private static LeaderboardItem leader(String phone, String name, String points) {
        LeaderboardItem item = new LeaderboardItem();
        item.setUserMobileNo(phone);
        item.setUserFirstname(name);
        item.setReferralPoints(points);
        return item;
    }

    /**
     * Builds a text-answer request for booth 101 with one detail, question 1 answered with option
     * 2, and the voter itself as the only available voter.
     */
    private static UpdateTextAnswersRequest textAnswer(String houseNo, String voterId) {
        UpdateTextAnswersRequest request = new UpdateTextAnswersRequest();
        request.setBoothNo("101");
        request.setHouseNo(houseNo);
        request.setVoterID(voterId);
        AnswerDetail detail = new AnswerDetail();
        detail.setQuestionID("1");
        detail.setAnswerOptionID("2");
        request.setAnswerDetails(Collections.singletonList(detail));
        request.setAvailableVoters(Collections.singletonList(voterId));
        return request;
    }
}
