/*
 * Builds the app's DI component on the Robolectric application and takes its DataManager, then
 * works against a backend started for each test. logIn replays the OTP screen's chain step by
 * step. The tests check what gets stored for a signed-in user, refusal through HTTP 404 and OTP
 * status "400", and that a booth mapping passed through UserBoothConsumer ends up as booths,
 * houses and questions in local storage. tearDown closes the component's database before stopping
 * the backend.
 */
package app.data;

import static app.data.LocalStorageTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorvavo.doortodoor.Await;
import com.lorvavo.doortodoor.data.model.api.login.LoginRequest;
import com.lorvavo.doortodoor.data.model.api.multilingual.MultilingualRequest;
import com.lorvavo.doortodoor.data.model.api.userbooth.GetUserBoothResponse;
import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsData;
import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsRequest;
import com.lorvavo.doortodoor.data.model.api.verifyotp.User;
import com.lorvavo.doortodoor.data.model.api.verifyotp.VerifyOtpRequest;
import com.lorvavo.doortodoor.data.model.api.verifyotp.VerifyOtpResponse;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.data.model.db.Question;

import app.di.component.AppComponentImpl;
import app.ui.dashboard.DashboardViewModel;
import app.ui.dashboard.UserBoothConsumer;
import app.util2.scheduler.AppSchedulerProvider;

import backend.Backend;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import retrofit2.HttpException;

/**
 * AppDataManager, built by the app's DI component, against the backend stand-in: sign-in with OTP,
 * refused numbers and codes, and the booths and questions fetched and stored locally.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDataManagerTest {

    private static final String ASHA = "9876543210";

    private Backend backend;
    private AppComponentImpl component;
    private DataManager dataManager;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        component = (AppComponentImpl) AppComponentImpl.builder().application(RuntimeEnvironment.getApplication()).build();
        // Taking the DataManager from the component's provider runs it with the dependencies that
        // the DI graph supplies.
        dataManager = component.dataManagerProvider.get();
    }

    @After
    public void tearDown() {
        // The database opened through this component is closed before the next test builds a new
        // component.
        component.appDatabaseProvider.get().close();
        backend.stop();
    }

    /**
     * Logs in the way the OTP screen's chain does: login, verifyOtp, then the tokens, the points,
     * the language, the labels of that language and the user into preferences.
     */
    private void logIn(String phone) {
        assertEquals(phone, run(dataManager.login(new LoginRequest(phone))).getData().getPhone());
        // The OTP is read back from the backend after login issued it, so this call must follow
        // login.
        VerifyOtpResponse verified = run(dataManager.verifyOtp(new VerifyOtpRequest(phone, backend.lastOtp(phone))));
        assertEquals("200", verified.getStatus());
        User user = verified.getUser();
        dataManager.setBearerToken(user.getBearerToken());
        dataManager.setUserToken(user.getUserToken());
        // The points call needs both tokens, which were set on the two lines before it.
        UserPointsData points = run(dataManager.getUserPoints(dataManager.getBearerToken(), dataManager.getUserToken(),
                new UserPointsRequest(user.getPhone()))).getUserPointsData();
        dataManager.setUserPoints(points);
        // The language from the points reply decides which set of labels fetchMultilingualData
        // returns.
        dataManager.setLanguage(points.getLanguage());
        dataManager.setMultilingualData(run(dataManager.fetchMultilingualData(dataManager.getBearerToken(),
                dataManager.getUserToken(), new MultilingualRequest(points.getLanguage()))).getData());
        dataManager.setUser(user);
    }

    @Test
    public void registeredNumberLogsInAndItsPointsAndLabelsAreStored() {
        logIn(ASHA);

        assertEquals(ASHA, dataManager.getUser().getPhone());
        assertEquals(Integer.valueOf(1), dataManager.getUserId());
        assertEquals(Integer.valueOf(40), dataManager.getUserPoints().getUserPoints());
        assertEquals("hi", dataManager.getLanguage());
        assertEquals("अंक", dataManager.getMultilingualData().get("points"));
    }

    @Test
    public void unregisteredNumberAndWrongOtpAreRefused() {
        // The number screen reports any login error as "not registered".
        HttpException refused = assertThrows(HttpException.class,
                () -> run(dataManager.login(new LoginRequest("9999999999"))));
        // The refused login surfaces as an HttpException carrying status 404.
        assertEquals(404, refused.code());

        run(dataManager.login(new LoginRequest(ASHA)));
        // This picks a code that always differs from the issued one: "1111" if the issued code is
        // "0000", otherwise "0000".
        String wrong = backend.lastOtp(ASHA).equals("0000") ? "1111" : "0000";
        VerifyOtpResponse response = run(dataManager.verifyOtp(new VerifyOtpRequest(ASHA, wrong)));
        // The OTP screen shows the local message of a reply with status "400".
        assertEquals("400", response.getStatus());
        // The refusal carries a non-empty local-language message for the screen to show.
        assertFalse(response.getMessageLocal().isEmpty());
    }

    @Test
    public void boothMappingAndQuestionsAreFetchedAndStoredLocally() {
        logIn(ASHA);
        GetUserBoothResponse mapping = run(dataManager.getUserBoothMapping(dataManager.getBearerToken()));
        // The mapping holds two booths for this user.
        assertEquals(2, mapping.getData().getBoothDetails().size());

        // The leaderboard screen hands the mapping to its view model's consumer, which stores it.
        Context context = RuntimeEnvironment.getApplication();
        // An AppSchedulerProvider and the application context are enough to build the view model,
        // since only its consumer is used.
        DashboardViewModel viewModel = new DashboardViewModel(dataManager, new AppSchedulerProvider(), context);
        new UserBoothConsumer(viewModel).accept(mapping);
        // Storing happens asynchronously, so the test polls until two booths and three questions
        // are stored.
        Await.until(() -> run(dataManager.getBooths()).size() == 2 && run(dataManager.getQuestions()).size() == 3);

        List<Booth> booths = run(dataManager.getBooths());
        // Booth order is not fixed, so the booth numbered 101 is picked from the two; house 12 is
        // picked the same way below.
        Booth school = booths.get(0).getBoothNumber() == 101 ? booths.get(0) : booths.get(1);
        assertEquals("Government School Sundarpur", school.getBoothName());
        assertEquals(2, school.getHouses().size());
        House house12 = school.getHouses().get(0).getHouseNo().equals("12") ? school.getHouses().get(0) : school.getHouses().get(1);
        assertEquals("Mohan", house12.getNewBoothVoters().get(1).getFirstname());
        // Storing the mapping also set the AC name and state number, which are read back here.
        assertEquals("Sundarpur", dataManager.getAcName());
        assertEquals("7", dataManager.getStateNumber());
        // The questions were asked for the stored state number: state 9's question is not among them.
        for (Question question : run(dataManager.getQuestions())) {
            assertTrue(question.getId() != 4);
        }
        // Disposing the view model's subscriptions stops any work it still has running before
        // tearDown closes the database.
        viewModel.disposables.dispose();
    }
}
