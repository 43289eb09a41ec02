/*
 * Handles a fetched answers response by writing its answer list to local storage through the view
 * model's data service. The first insert runs on the io scheduler. Its result is chained through
 * SaveAnswersAgainFunction, and the outcome is delivered on the ui scheduler to
 * SaveAnswersResultConsumer or SaveAnswersErrorConsumer. The subscription is added to the view
 * model's disposables.
 */
package app.ui.dashboard;

import com.lorvavo.doortodoor.data.model.api.fetchanswers.FetchAnswersResponse;
import com.lorvavo.doortodoor.data.model.db.Answer;

import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * Saves fetched answers. Success and failure both end in onLoadFinished.
 */
public final class AnswersResponseConsumer
    implements Consumer {

    public final DashboardViewModel viewModel;

    public AnswersResponseConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }

    @Override
    public final void accept(Object response) {
        // The cast throws ClassCastException if the upstream emits anything other than a
        // FetchAnswersResponse.
        FetchAnswersResponse answersResponse = (FetchAnswersResponse) response;
        // Fails fast with NullPointerException if this consumer was built without a view model.
        Objects.requireNonNull(viewModel);
        // The same list is used for the first save and again by SaveAnswersAgainFunction.
        List<Answer> answers = answersResponse.getAnswers();
        // flatMap calls SaveAnswersAgainFunction only after the first insert emits; an error from
        // the first insert skips the second step and goes straight to the error consumer.
        viewModel.disposables.add(viewModel.dataService.insertAnswers(answers)
                .flatMap(new SaveAnswersAgainFunction(viewModel, answers))
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.ui())
                .subscribe(new SaveAnswersResultConsumer(viewModel), new SaveAnswersErrorConsumer(viewModel),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
