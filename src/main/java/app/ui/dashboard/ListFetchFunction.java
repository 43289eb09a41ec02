package app.ui.dashboard;

import java.util.List;

/**
 * Ignores the incoming value and returns the result of saving the captured answers again.
 */
public final class ListFetchFunction
    implements f.a.l.c_2 {

    public final DashboardViewModel viewModel;

    public final List items;

    public ListFetchFunction(DashboardViewModel viewmodel, List answers) {
        super();
        this.viewModel = viewmodel;
        this.items = answers;
    }

    @Override
    public final Object a(Object object) {
        DashboardViewModel viewModel = this.viewModel;
        List items = this.items;
        // The value must be a Boolean, or this cast throws.
        Boolean result = (Boolean) object;
        return this.viewModel.dataService.saveAnswers(items);
    }
}
