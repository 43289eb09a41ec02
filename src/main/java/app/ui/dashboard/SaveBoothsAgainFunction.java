/*
 * Used in flatMap after a first booth insert: ignores the emitted value and returns a new
 * insertBooths call for the list it was built with.
 */
package app.ui.dashboard;

import java.util.List;

import io.reactivex.functions.Function;

public final class SaveBoothsAgainFunction
    implements Function {
    
    public final DashboardViewModel viewModel;
    
    public final List items;

    public SaveBoothsAgainFunction(DashboardViewModel viewModel, List items) {
        this.viewModel = viewModel;
        this.items = items;
    }
    
    @Override
    public final Object apply(Object value) {
        List items = this.items;
        return this.viewModel.dataService.insertBooths(items);
    }
}
