package app.data.dao;

import com.lorvavo.doortodoor.data.model.db.Answer;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.data.model.db.Video;

import java.util.List;

/**
 * This is the contract for local storage. Each operation returns an f.a.d_2 instead of a direct
 * result. Insert and clear operations carry a Boolean, which the shown tasks set to TRUE on
 * success.
 */
public interface LocalDataSource {

    f.a.d_2<Boolean>  clearVideos();

    f.a.d_2<Boolean>  updateUploadRequest(MultipartUploadRequest x);


    /**
     * The returned list is empty, not null, when nothing is stored.
     */
    f.a.d_2<List<MultipartUploadRequest>> getUploadRequests();

    f.a.d_2<Boolean> insertUploadRequest(MultipartUploadRequest multipartUploadRequest);

    f.a.d_2<Boolean> insertQuestions(List<Question> question);

    f.a.d_2<List<Question>> getQuestions();

    f.a.d_2<Boolean> insertBooths(List<Booth> booth);

    f.a.d_2<Boolean> insertBooth(Booth booth);

    f.a.d_2<List<Booth>> getBooths();

    f.a.d_2<Boolean> clearAnswers();


    f.a.d_2<Boolean> clearBooths();



    f.a.d_2<List<Video>> getVideos();


    f.a.d_2<Boolean> insertAnswers(List<Answer> answers);



    f.a.d_2<Boolean> insertVideos(List<Video> videos);

    f.a.d_2<List<Answer>> getAnswers();

    f.a.d_2<List<LeaderboardItem>> getLeaderboard();

    f.a.d_2<Boolean> insertLeaderboard(List<LeaderboardItem> leaderboardItems);

    f.a.d_2<Boolean> insertTextAnswer(UpdateTextAnswersRequest answer);

    f.a.d_2<Boolean> updateTextAnswers(UpdateTextAnswersRequest request);

    f.a.d_2<List<UpdateTextAnswersRequest>> getTextAnswersRequests();
    f.a.d_2<Boolean> clearUploadRequests();


}
