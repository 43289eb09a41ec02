package app.ui.dashboard;

import com.lorvavo.doortodoor.data.model.api.fetchanswers.FetchAnswersResponse;
import com.lorvavo.doortodoor.data.model.db.Answer;

import java.util.List;
import java.util.Objects;

/**
 * Saves fetched answers. Success and failure both end in onLoadFailure.
 */
public final class AnswersResponseConsumer
    implements f.a.l.b {

    public final DashboardViewModel viewModel;

    public AnswersResponseConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }

    @Override
    public final void a(Object response) {
        DashboardViewModel viewModel = this.viewModel;
        FetchAnswersResponse answersResponse = (FetchAnswersResponse) response;
        Objects.requireNonNull(viewModel);
        // The same list is used for the first save and again by ListFetchFunction.
        List<Answer> answers = answersResponse.getAnswers();
        viewModel.disposables.c(viewModel.dataService.saveAnswers(answers)
                .b(new ListFetchFunction(viewModel, answers))
                .h(viewModel.schedulers.io())
                .d(viewModel.schedulers.ui())
                .f(new BooleanDismissConsumerFive(viewModel), new ErrorDismissConsumerFive(viewModel),
                        f.a.m.b.a.b, f.a.m.b.a.c));
    }
}
