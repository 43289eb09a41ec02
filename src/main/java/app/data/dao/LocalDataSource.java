package app.data.dao;

import com.lorvavo.doortodoor.data.model.db.Answer;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.data.model.db.Video;

import io.reactivex.Observable;

import java.util.List;

/**
 * This is the contract for local storage. Each operation returns an Observable instead of a direct
 * result. Insert and clear operations carry a Boolean, which the shown tasks set to TRUE on
 * success.
 */
public interface LocalDataSource {

    Observable<Boolean>  clearVideos();

    /**
     * Removes the stored upload request with the id of request; the sync calls it once the request is
     * uploaded. A request without an id removes nothing.
     */
    Observable<Boolean>  deleteUploadRequest(MultipartUploadRequest request);


    /**
     * The returned list is empty, not null, when nothing is stored.
     */
    Observable<List<MultipartUploadRequest>> getUploadRequests();

    Observable<Boolean> insertUploadRequest(MultipartUploadRequest multipartUploadRequest);

    Observable<Boolean> insertQuestions(List<Question> questions);

    Observable<List<Question>> getQuestions();

    Observable<Boolean> insertBooths(List<Booth> booths);

    Observable<Boolean> insertBooth(Booth booth);

    Observable<List<Booth>> getBooths();

    Observable<Boolean> clearAnswers();


    Observable<Boolean> clearBooths();



    Observable<List<Video>> getVideos();


    Observable<Boolean> insertAnswers(List<Answer> answers);



    Observable<Boolean> insertVideos(List<Video> videos);

    Observable<List<Answer>> getAnswers();

    Observable<List<LeaderboardItem>> getLeaderboard();

    Observable<Boolean> insertLeaderboard(List<LeaderboardItem> leaderboardItems);

    Observable<Boolean> insertTextAnswer(UpdateTextAnswersRequest answer);

    /**
     * Removes the stored text answer request with the id of request; the sync calls it once the
     * request is uploaded. A request without an id removes nothing.
     */
    Observable<Boolean> deleteTextAnswer(UpdateTextAnswersRequest request);

    Observable<List<UpdateTextAnswersRequest>> getTextAnswersRequests();
    /**
     * Empties both upload queues: the audio upload requests and the text answer requests.
     */
    Observable<Boolean> clearUploadRequests();

    Observable<Boolean> clearQuestions();


}
