package app.data;

import com.lorvavo.doortodoor.data.model.db.Answer;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.data.model.db.Video;

import app.data.dao.LocalDataSource;
import app.network.api.ApiService;
import app.storage.PreferencesHelper;

import io.reactivex.Observable;

import java.util.List;

/**
 * A single facade over local storage, preferences and the remote API. Many methods here duplicate
 * inherited ones under another name, such as saveVideos and insertVideos or saveBooths and
 * insertBooths. AppDataManager routes each pair to the same backend call, so changing only one side
 * makes the pair diverge.
 * <p>
 * Token arguments are passed bare: AppDataManager adds "Bearer " itself.
 */
public interface DataManager extends LocalDataSource, PreferencesHelper, ApiService {
    Observable<Boolean> saveVideos(List<Video> videos);

    Observable<List<LeaderboardItem>> loadLeaderboard();

    Observable<Boolean> saveUpload(MultipartUploadRequest request);

    Observable<List<UpdateTextAnswersRequest>> getTextAnswerUpdates();

    Observable<List<MultipartUploadRequest>> getUploadRequests();

    Observable<Boolean> saveBooths(List<Booth> booths);

    Observable<List<Answer>> getAnswers();

    Observable<Boolean> clearQuestions();

    Observable<Boolean> clearBooths();

    Observable<Boolean> clearVideos();

    Observable<Boolean> updateUpload(MultipartUploadRequest request);

    Observable<Boolean> saveAnswers(List<Answer> answer);

    Observable<Boolean> updateTextAnswer(UpdateTextAnswersRequest request);

    Observable<Boolean> saveBooth(Booth booth);

    Observable<Boolean> saveLeaderboard(List<LeaderboardItem> items);

    Observable<Boolean> saveTextAnswers(UpdateTextAnswersRequest answers);

    Observable<Boolean> clearAnswers();

    Observable<List<Booth>> getBooths();

    Observable<List<Question>> getQuestions();

    Observable<Boolean> saveQuestions(List<Question> questions);

    Observable<List<Video>> loadVideos();
}
