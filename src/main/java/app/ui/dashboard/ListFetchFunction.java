package app.ui.dashboard;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Ignores the incoming value and returns the result of saving the captured answers again.
 */
public final class ListFetchFunction
    implements Function {

    public final DashboardViewModel viewModel;

    public final List items;

    public ListFetchFunction(DashboardViewModel viewmodel, List answers) {
        super();
        this.viewModel = viewmodel;
        this.items = answers;
    }

    @Override
    public final Object apply(Object object) {
        DashboardViewModel viewModel = this.viewModel;
        List items = this.items;
        // The value must be a Boolean, or this cast throws.
        Boolean result = (Boolean) object;
        return this.viewModel.dataService.insertAnswers(items);
    }
}
