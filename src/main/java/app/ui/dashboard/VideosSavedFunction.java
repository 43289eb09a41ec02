package app.ui.dashboard;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Ignores the incoming value and returns the result of saving the captured items as videos.
 */
public final class VideosSavedFunction
    implements Function {
    
    public final DashboardViewModel viewModel;
    
    public final List items;

    public VideosSavedFunction(DashboardViewModel viewModel2, List items) {
        viewModel = viewModel2;
        this.items = items;
    }
    
    @Override
    public final Object apply(Object t) {
        DashboardViewModel viewModel2 = viewModel;
        List items = this.items;
        // The value must be a Boolean, or this cast throws.
        Boolean result = (Boolean) t;
        return this.viewModel.dataService.insertVideos(items);
    }
}
