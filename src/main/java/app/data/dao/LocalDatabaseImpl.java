package app.data.dao;

import com.lorvavo.doortodoor.data.local.db.AppDatabase;
import com.lorvavo.doortodoor.data.model.db.Answer;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.data.model.db.Video;

import java.util.List;

/**
 * No method here touches the database itself. Each one only builds a task, and that task's call()
 * does the reading or writing. Inserts pass their task through f.a.d_2.c, while reads, clears and
 * updates wrap it in f.a.m.e.b.d_2.
 */
public class LocalDatabaseImpl implements LocalDataSource {

    /**
     * Every task reaches its DAO through this field, so all of them share one AppDatabase.
     */
    public final AppDatabase database;

    public LocalDatabaseImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public f.a.d_2<List<Video>> getVideos() {
        GetVideosTask task = new GetVideosTask(this);
        return new f.a.m.e.b.d_2<>(task);
    }

    @Override
    public f.a.d_2<Boolean> insertVideos(List<Video> videoList) {
        // The list is handed to the task by reference. Changes made to it before the task runs are
        // seen by the insert.
        return f.a.d_2.c(new InsertVideosTask(this, videoList));
    }

    @Override
    public f.a.d_2<Boolean> clearVideos() {
        ClearVideosTask task = new ClearVideosTask(this);
        return new f.a.m.e.b.d_2<>(task);
    }

    @Override
    public f.a.d_2<List<Answer>> getAnswers() {
        GetAnswersTask task = new GetAnswersTask(this);
        return new f.a.m.e.b.d_2<>(task);
    }

    @Override
    public f.a.d_2<Boolean> insertAnswers(List<Answer> answers) {
        return f.a.d_2.c(new InsertAnswersTask(this, answers));
    }

    @Override
    public f.a.d_2<Boolean> clearAnswers() {
        ClearAnswersTask task = new ClearAnswersTask(this);
        return new f.a.m.e.b.d_2<>(task);
    }

    @Override
    public f.a.d_2<List<LeaderboardItem>> getLeaderboard() {
        GetLeaderboardTask task = new GetLeaderboardTask(this);
        return new f.a.m.e.b.d_2<>(task);
    }

    @Override
    public f.a.d_2<Boolean> insertLeaderboard(List<LeaderboardItem> leaderboardItems) {
        return f.a.d_2.c(new InsertLeaderboardTask(this, leaderboardItems));
    }

    @Override
    public f.a.d_2<Boolean> insertBooth(Booth booth) {
        return f.a.d_2.c(new InsertBoothTask(this, booth));
    }

    @Override
    public f.a.d_2<Boolean> insertBooths(List<Booth> booths) {
        return f.a.d_2.c(new InsertBoothsTask(this, booths));
    }

    @Override
    public f.a.d_2<Boolean> clearBooths() {
        ClearTablesTask task = new ClearTablesTask(this);
        return new f.a.m.e.b.d_2<>(task);
    }

    @Override
    public f.a.d_2<List<Booth>> getBooths() {
        GetBoothsTask task = new GetBoothsTask(this);
        return new f.a.m.e.b.d_2<>(task);
    }

    @Override
    public f.a.d_2<Boolean> insertQuestions(List<Question> questions) {
        return f.a.d_2.c(new InsertQuestionsTask(this, questions));
    }

    @Override
    public f.a.d_2<List<Question>> getQuestions() {
        GetQuestionsTask task = new GetQuestionsTask(this);
        return new f.a.m.e.b.d_2<>(task);
    }

    @Override
    public f.a.d_2<Boolean> insertUploadRequest(MultipartUploadRequest request) {
        return f.a.d_2.c(new InsertUploadRequestTask(this, request));
    }

    @Override
    public f.a.d_2<Boolean> updateUploadRequest(MultipartUploadRequest request) {
        UpdateUploadRequestTask task = new UpdateUploadRequestTask(this, request);
        return new f.a.m.e.b.d_2<>(task);
    }

    @Override
    public f.a.d_2<Boolean> clearUploadRequests() {
        ClearUploadRequestsTask task = new ClearUploadRequestsTask(this);
        return new f.a.m.e.b.d_2<>(task);
    }

    /**
     * Upload requests are read from the audioAnswers table by GetAudioAnswersTask.
     */
    @Override
    public f.a.d_2<List<MultipartUploadRequest>> getUploadRequests() {
        GetAudioAnswersTask task = new GetAudioAnswersTask(this);
        return new f.a.m.e.b.d_2<>(task);
    }

    @Override
    public f.a.d_2<Boolean> insertTextAnswer(UpdateTextAnswersRequest updateTextAnswersRequest) {
        // The request object is kept by reference in the task, not copied.
        return f.a.d_2.c(new InsertTextAnswerTask(this, updateTextAnswersRequest));
    }

    @Override
    public f.a.d_2<Boolean> updateTextAnswers(UpdateTextAnswersRequest updateTextAnswersRequest) {
        UpdateTextAnswersTask task = new UpdateTextAnswersTask(this, updateTextAnswersRequest);
        return new f.a.m.e.b.d_2<>(task);
    }

    @Override
    public f.a.d_2<List<UpdateTextAnswersRequest>> getTextAnswersRequests() {
        GetTextAnswersRequestsTask task = new GetTextAnswersRequestsTask(this);
        return new f.a.m.e.b.d_2<>(task);
    }
}
