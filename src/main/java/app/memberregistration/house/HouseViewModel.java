package app.memberregistration.house;

import c.i.k_2;
import c.i.l;

import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;
import com.lorvavo.doortodoor.data.model.db.Answer;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.data.model.db.Video;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util.CommonUtils;
import app.util2.rx.SchedulerProvider;

import java.util.List;

/**
 * Holds the house and voter texts and display flags, plus the videos, questions and answers loaded
 * at construction.
 */
public class HouseViewModel extends BaseViewModel<HouseViewCallbacks> {
    public static final int NO_ERROR_CODE = 0;
    public final l<String> houseInfo;
    public List<Answer> answers;
    public Boolean readOnly = Boolean.FALSE;
    public final k_2 showNewVoter;
    public final k_2 showVoterDetails;
    public final l<String> previousPage;
    /**
     * Stays null until the questions result arrives. After that it is never null, because
     * QuestionsConsumer substitutes an empty list.
     */
    public List<Question> questions = null;
    public List<Video> videos = null;
    public NewBoothVoter voter;
    public final l<String> voterInfo;

    public HouseViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        l<String> observableString = new l<>(dataService.getTranslations().get("previousPage"));
        this.previousPage = observableString;
        l<String> observableString2 = new l<>("");
        this.houseInfo = observableString2;
        l<String> observableString3 = new l<>("");
        this.voterInfo = observableString3;
        k_2 observableBoolean = new k_2(false);
        this.showVoterDetails = observableBoolean;
        k_2 observableBoolean2 = new k_2(true);
        this.showNewVoter = observableBoolean2;
        // Three separate subscriptions, all kept in disposables. Each consumer writes only its own
        // list.
        this.disposables.c(dataService.getVideos().h(schedulers.io()).d(schedulers.ui()).f(new VideosConsumer(this), QuestionErrorLogger.INSTANCE, f.a.m.b.a.b, f.a.m.b.a.c));
        this.disposables.c(dataService.getQuestions().h(schedulers.io()).d(schedulers.ui()).f(new QuestionsConsumer(this), VideoErrorLogger.INSTANCE, f.a.m.b.a.b, f.a.m.b.a.c));
        this.disposables.c(dataService.getAnswers().h(schedulers.io()).d(schedulers.ui()).f(new AnswersConsumer(this), VoterErrorLogger.INSTANCE, f.a.m.b.a.b, f.a.m.b.a.c));
    }

    /**
     * house and z must be non-null, because house is read directly and z is unboxed for the flags.
     */
    public void showHouse(House house, NewBoothVoter voter, Boolean z) {
        this.voter = voter;
        this.readOnly = z;
        // House number "12" with address "Main Road" gives the houseNo translation, then "12, Main
        // Road". A null part is left out, and so is its comma.
        this.houseInfo.f(dataService.getTranslations().get("houseNo") + (house.getHouseNo() == null ? "" : house.getHouseNo()) + (house.getHouseAddress() == null ? "" : ", " + house.getHouseAddress()));
        this.voterInfo.f(this.voter != null ? CommonUtils.getVoterDisplayName(this.voter) : "");
        // Voter details show only when there is a voter and the view is not read-only. The
        // new-voter option depends only on read-only.
        this.showVoterDetails.f(this.voter != null && !this.readOnly);
        this.showNewVoter.f(!this.readOnly);
    }
}
