/*
 * Keeps the data-bound state of the house screen: a header with house number and address, a voter
 * line, and flags for which voter controls appear. The constructor starts three loads, for videos,
 * questions and answers. Each runs on the io scheduler and delivers its result on the UI scheduler
 * to a consumer that writes the matching list field. Errors go to consumers that ignore them, so a
 * failed load leaves its list null. showHouse fills the header and flags for one house and an
 * optional voter, and also switches between read-only and editable.
 */
package app.memberregistration.house;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;
import com.lorvavo.doortodoor.data.model.db.Answer;
import com.lorvavo.doortodoor.data.model.db.House;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.data.model.db.Video;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util.CommonUtils;
import app.util2.rx.SchedulerProvider;

import io.reactivex.internal.functions.Functions;

import java.util.List;

public class HouseViewModel extends BaseViewModel<HouseViewCallbacks> {
    public final ObservableField<String> houseInfo;
    public List<Answer> answers;
    public Boolean readOnly = Boolean.FALSE;
    public final ObservableBoolean showNewVoter;
    public final ObservableBoolean showVoterDetails;
    public final ObservableField<String> previousPage;
    public List<Question> questions = null;
    public List<Video> videos = null;
    public NewBoothVoter voter;
    public final ObservableField<String> voterInfo;

    public HouseViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.previousPage = new ObservableField<>(dataService.getMultilingualData().get("previousPage"));
        this.houseInfo = new ObservableField<>("");
        this.voterInfo = new ObservableField<>("");
        this.showVoterDetails = new ObservableBoolean(false);
        this.showNewVoter = new ObservableBoolean(true);
        // Each subscription is kept in disposables; until its consumer runs, the matching list is
        // still null, so readers must allow for that.
        this.disposables.add(dataService.getVideos().subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(new VideosConsumer(this), IgnoreVideosErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        this.disposables.add(dataService.getQuestions().subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(new QuestionsConsumer(this), IgnoreQuestionsErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        this.disposables.add(dataService.getAnswers().subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(new AnswersConsumer(this), IgnoreAnswersErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    /**
     * house and readOnly must be non-null, because house is read directly and readOnly is unboxed for the flags.
     */
    public void showHouse(House house, NewBoothVoter voter, Boolean readOnly) {
        this.voter = voter;
        this.readOnly = readOnly;
        // For example, house number 12 with address Main Road gives the label text followed by
        // "12, Main Road"; a null number adds nothing, and a null address drops both the comma and
        // the address.
        this.houseInfo.set(dataService.getMultilingualData().get("houseNo") + (house.getHouseNo() == null ? "" : house.getHouseNo()) + (house.getHouseAddress() == null ? "" : ", " + house.getHouseAddress()));
        this.voterInfo.set(this.voter != null ? CommonUtils.getVoterDisplayName(this.voter) : "");
        // Voter details need both a voter and editing, while the new-voter option depends on
        // editing alone.
        this.showVoterDetails.set(this.voter != null && !this.readOnly);
        this.showNewVoter.set(!this.readOnly);
    }
}
