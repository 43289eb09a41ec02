/*
 * Saves fetched questions locally and starts audio downloads for questions whose type is audio.
 * The insert runs on the io scheduler, is chained through SaveQuestionsAgainFunction, and reports
 * on the ui scheduler. The downloads start on the calling thread right after the save is
 * subscribed, without waiting for the save to finish.
 */
package app.ui.dashboard;

import com.lorvavo.doortodoor.data.model.api.questions.QuestionsResponse;
import com.lorvavo.doortodoor.data.model.db.Question;

import app.util2.MediaDownloader.AudioDownloadTask;

import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class QuestionsResponseConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;

    public QuestionsResponseConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }

    @Override
    public final void accept(Object response) {
        QuestionsResponse questionsResponse = (QuestionsResponse) response;
        Objects.requireNonNull(viewModel);
        questionsResponse.getQuestions().size();
        List<Question> questions = questionsResponse.getQuestions();
        // The save result, or its error, ends in onLoadFinished through the two dismiss consumers.
        viewModel.disposables.add(viewModel.dataService.insertQuestions(questions)
                .flatMap(new SaveQuestionsAgainFunction(viewModel, questions))
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.ui())
                .subscribe(new SaveQuestionsResultConsumer(viewModel), new SaveQuestionsErrorConsumer(viewModel),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()));

        // Audio questions get their media downloaded in the background
        for (Question quesition : questionsResponse.getQuestions()) {
            // The match ignores case, so "AUDIO" also counts; a null question type throws
            // NullPointerException and skips downloads for every later question.
            if (quesition.getQuestionType().equalsIgnoreCase("audio")) {
                AudioDownloadTask task = new AudioDownloadTask(quesition);
                task.execute();
            }
        }
    }
}
