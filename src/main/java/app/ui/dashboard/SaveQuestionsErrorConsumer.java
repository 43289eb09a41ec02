/*
 * RxJava error callback that reports a failure to the shared DashboardViewModel only as a finished
 * load.
 */
package app.ui.dashboard;

import io.reactivex.functions.Consumer;

public final class SaveQuestionsErrorConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;
    
    public SaveQuestionsErrorConsumer(DashboardViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override
    public final void accept(Object cause) {
        // Success and failure both end in this call, so the cause is dropped unread.
        viewModel.onLoadFinished();
    }
}
