package app.ui.dashboard;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Ignores the incoming value and returns the result of saving the captured items as booths.
 */
public final class ListSaveFunction
    implements Function {
    
    public final DashboardViewModel viewModel;
    
    public final List items;

    public ListSaveFunction(DashboardViewModel viewModel2, List items) {
        viewModel = viewModel2;
        this.items = items;
    }
    
    @Override
    public final Object apply(Object value) {
        DashboardViewModel viewModel = this.viewModel;
        List items = this.items;
        // The value must be a Boolean, or this cast throws.
        Boolean result = (Boolean) value;
        return this.viewModel.dataService.insertBooths(items);
    }
}
