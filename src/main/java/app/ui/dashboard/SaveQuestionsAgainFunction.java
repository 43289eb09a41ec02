/*
 * Used in flatMap after a first question insert: ignores the emitted value and returns a new
 * insertQuestions call for its stored list.
 */
package app.ui.dashboard;

import java.util.List;

import io.reactivex.functions.Function;

public final class SaveQuestionsAgainFunction
    implements Function {

    public final DashboardViewModel viewModel;

    public final List items;

    public SaveQuestionsAgainFunction(DashboardViewModel viewmodel, List questions) {
        this.viewModel = viewmodel;
        this.items = questions;
    }

    @Override
    public final Object apply(Object value) {
        List list = this.items;
        return viewModel.dataService.insertQuestions(list);
    }
}
