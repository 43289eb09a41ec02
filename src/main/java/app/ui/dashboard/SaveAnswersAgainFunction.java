/*
 * Used in flatMap after a first answer insert: ignores the emitted value and returns a new
 * insertAnswers call for the list it was built with.
 */
package app.ui.dashboard;

import java.util.List;

import io.reactivex.functions.Function;

public final class SaveAnswersAgainFunction
    implements Function {

    public final DashboardViewModel viewModel;

    public final List items;

    public SaveAnswersAgainFunction(DashboardViewModel viewmodel, List answers) {
        super();
        this.viewModel = viewmodel;
        this.items = answers;
    }

    @Override
    public final Object apply(Object object) {
        List items = this.items;
        return this.viewModel.dataService.insertAnswers(items);
    }
}
