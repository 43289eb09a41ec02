/*
 * Implements the local storage contract by mapping each operation to one Callable task, which is
 * given this instance and, for writes, the argument. The tasks reach the database through the
 * public database field, the only state they share. An exception thrown by a task becomes onError
 * on the returned Observable. A read emits its list once and then completes.
 */
package app.data.dao;

import com.lorvavo.doortodoor.data.local.db.AppDatabase;
import com.lorvavo.doortodoor.data.model.db.Answer;
import com.lorvavo.doortodoor.data.model.db.Booth;
import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;
import com.lorvavo.doortodoor.data.model.db.Video;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * No method here touches the database itself. Each one only builds a task, and that task's call()
 * does the reading or writing. Every task is wrapped by Observable.fromCallable, so it runs on
 * subscription.
 */
public class LocalDatabaseImpl implements LocalDataSource {

    /**
     * The task classes read this field directly and cast its DAOs to the generated
     * implementations, so they can use their prepared statements and insertion adapters.
     */
    public final AppDatabase database;

    /**
     * The database is handed in by LocalDatabaseFactory; this class only stores it and neither
     * opens nor closes it.
     */
    public LocalDatabaseImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public Observable<List<Video>> getVideos() {
        // fromCallable invokes the same task on each subscription, so subscribing twice runs the
        // query twice.
        return Observable.fromCallable(new LoadVideosTask(this));
    }

    @Override
    public Observable<Boolean> insertVideos(List<Video> videoList) {
        return Observable.fromCallable(new InsertVideosTask(this, videoList));
    }

    @Override
    public Observable<Boolean> clearVideos() {
        return Observable.fromCallable(new DeleteAllVideosTask(this));
    }

    @Override
    public Observable<List<Answer>> getAnswers() {
        return Observable.fromCallable(new LoadAnswersTask(this));
    }

    @Override
    public Observable<Boolean> insertAnswers(List<Answer> answers) {
        // The task keeps the list itself, without copying it, and reads it only when the
        // Observable is subscribed.
        return Observable.fromCallable(new InsertAnswersTask(this, answers));
    }

    @Override
    public Observable<Boolean> clearAnswers() {
        return Observable.fromCallable(new DeleteAllAnswersTask(this));
    }

    @Override
    public Observable<List<LeaderboardItem>> getLeaderboard() {
        return Observable.fromCallable(new LoadLeaderboardTask(this));
    }

    @Override
    public Observable<Boolean> insertLeaderboard(List<LeaderboardItem> leaderboardItems) {
        return Observable.fromCallable(new InsertLeaderboardTask(this, leaderboardItems));
    }

    @Override
    public Observable<Boolean> insertBooth(Booth booth) {
        // The single-booth insert has its own task; the list variant below wraps its whole batch
        // in one transaction.
        return Observable.fromCallable(new InsertBoothTask(this, booth));
    }

    @Override
    public Observable<Boolean> insertBooths(List<Booth> booths) {
        return Observable.fromCallable(new InsertBoothsTask(this, booths));
    }

    @Override
    public Observable<Boolean> clearBooths() {
        return Observable.fromCallable(new DeleteAllBoothsTask(this));
    }

    @Override
    public Observable<List<Booth>> getBooths() {
        return Observable.fromCallable(new LoadBoothsTask(this));
    }

    @Override
    public Observable<Boolean> insertQuestions(List<Question> questions) {
        return Observable.fromCallable(new InsertQuestionsTask(this, questions));
    }

    @Override
    public Observable<List<Question>> getQuestions() {
        return Observable.fromCallable(new LoadQuestionsTask(this));
    }

    @Override
    public Observable<Boolean> insertUploadRequest(MultipartUploadRequest request) {
        return Observable.fromCallable(new InsertUploadRequestTask(this, request));
    }

    @Override
    public Observable<Boolean> deleteUploadRequest(MultipartUploadRequest request) {
        return Observable.fromCallable(new DeleteUploadRequestTask(this, request));
    }

    @Override
    public Observable<Boolean> clearUploadRequests() {
        return Observable.fromCallable(new ClearUploadRequestsTask(this));
    }

    @Override
    public Observable<List<MultipartUploadRequest>> getUploadRequests() {
        // Upload requests are read by GetAudioAnswersTask, so they come from the audioAnswers
        // table with their audio file lists parsed from JSON.
        return Observable.fromCallable(new GetAudioAnswersTask(this));
    }

    @Override
    public Observable<Boolean> insertTextAnswer(UpdateTextAnswersRequest updateTextAnswersRequest) {
        return Observable.fromCallable(new InsertTextAnswerTask(this, updateTextAnswersRequest));
    }

    @Override
    public Observable<Boolean> deleteTextAnswer(UpdateTextAnswersRequest updateTextAnswersRequest) {
        return Observable.fromCallable(new DeleteTextAnswerTask(this, updateTextAnswersRequest));
    }

    @Override
    public Observable<List<UpdateTextAnswersRequest>> getTextAnswersRequests() {
        return Observable.fromCallable(new LoadTextAnswersTask(this));
    }

    @Override
    public Observable<Boolean> clearQuestions() {
        // Emits TRUE once the question clear statement has run and its transaction has ended.
        return Observable.fromCallable(new DeleteAllQuestionsTask(this));
    }
}
