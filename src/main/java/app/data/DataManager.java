package app.data;

import com.lorvavo.doortodoor.data.model.db.Answer;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.data.model.db.Video;

import app.data.local.db.LocalDataSource;
import app.data.local.prefs.PreferencesHelper;
import app.data.remote.ApiService;

import f.a.d_2;

import java.util.List;

/**
 * A single facade over local storage, preferences and the remote API. Many methods here duplicate
 * inherited ones under another name, such as saveVideos and storeVideos or getBooths and
 * listBooths. AppDataManager routes each pair to the same backend call, so changing only one side
 * makes the pair diverge.
 */
public interface DataManager extends LocalDataSource, PreferencesHelper, ApiService {
    d_2<Boolean> saveVideos(List<Video> videos);

    d_2<List<LeaderboardItem>> loadLeaderboard();

    d_2<Boolean> saveUpload(MultipartUploadRequest request);

    d_2<List<UpdateTextAnswersRequest>> getTextAnswerUpdates();

    d_2<List<MultipartUploadRequest>> getUploadRequests();

    d_2<Boolean> saveBooths(List<Booth> booths);

    d_2<List<Answer>> getAnswers();

    d_2<Boolean> clearQuestions();

    d_2<Boolean> clearBooths();

    d_2<Boolean> clearVideos();

    d_2<Boolean> updateUpload(MultipartUploadRequest request);

    d_2<Boolean> saveAnswers(List<Answer> answer);

    d_2<Boolean> updateTextAnswer(UpdateTextAnswersRequest request);

    d_2<Boolean> saveBooth(Booth booth);

    d_2<Boolean> saveLeaderboard(List<LeaderboardItem> items);

    d_2<Boolean> saveTextAnswers(UpdateTextAnswersRequest answers);

    d_2<Boolean> clearAnswers();

    d_2<List<Booth>> getBooths();

    d_2<List<Question>> getQuestions();

    d_2<Boolean> saveQuestions(List<Question> questions);

    d_2<List<Video>> loadVideos();
}
