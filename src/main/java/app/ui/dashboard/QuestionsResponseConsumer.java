package app.ui.dashboard;

import com.lorvavo.doortodoor.data.model.api.questions.QuestionsResponse;
import com.lorvavo.doortodoor.data.model.db.Question;

import app.util2.AudioDownloadTask;

import java.util.List;
import java.util.Objects;

/**
 * Saves the received questions and starts audio downloads for the audio ones.
 */
public final class QuestionsResponseConsumer
    implements f.a.l.b {
    
    public final DashboardViewModel viewModel;

    public QuestionsResponseConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }

    @Override
    public final void a(Object response) {
        DashboardViewModel viewModel = this.viewModel;
        QuestionsResponse questionsResponse = (QuestionsResponse) response;
        Objects.requireNonNull(viewModel);
        questionsResponse.getQuestions().size();
        // A null questions list throws here and again in the loop below.
        List<Question> questions = questionsResponse.getQuestions();
        // The save result, or its error, ends in onLoadFailure through the two dismiss consumers.
        viewModel.disposables.c(viewModel.dataService.saveQuestions(questions)
                .b(new ListFilterFunction(viewModel, questions))
                .h(viewModel.schedulers.io())
                .d(viewModel.schedulers.ui())
                .f(new BooleanDismissConsumerThree(viewModel), new ErrorDismissConsumer(viewModel),
                        f.a.m.b.a.b, f.a.m.b.a.c));

        // Audio questions get their media downloaded in the background
        for (Question quesition : questionsResponse.getQuestions()) {
            // Matching ignores case, so "Audio" counts. A null question type throws.
            if (quesition.getQuestionType().equalsIgnoreCase("audio")) {
                // Each audio question gets its own download task.
                AudioDownloadTask task = new AudioDownloadTask(quesition);
                task.execute();
            }
        }
    }
}
