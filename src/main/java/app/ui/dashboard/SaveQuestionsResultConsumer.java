package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * The value must be a Boolean. It is then ignored, and only onLoadFinished runs.
 */
public final class SaveQuestionsResultConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;
    
    public SaveQuestionsResultConsumer(DashboardViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override
    public final void accept(Object result) {
        viewModel.onLoadFinished();
    }
}
