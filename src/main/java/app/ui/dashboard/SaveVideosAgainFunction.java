/*
 * Used in flatMap after a first video insert: ignores the emitted value and returns a new
 * insertVideos call for its stored list.
 */
package app.ui.dashboard;

import java.util.List;

import io.reactivex.functions.Function;

public final class SaveVideosAgainFunction
    implements Function {
    
    public final DashboardViewModel viewModel;
    
    public final List items;

    public SaveVideosAgainFunction(DashboardViewModel viewModel, List items) {
        this.viewModel = viewModel;
        this.items = items;
    }
    
    @Override
    public final Object apply(Object t) {
        List items = this.items;
        return this.viewModel.dataService.insertVideos(items);
    }
}
