/*
 * An RxJava error callback for the answers load; it never reads the error, and a null view model
 * makes accept throw NullPointerException.
 */
package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * Ignores the error and only calls onLoadFinished.
 */
public final class AnswersErrorConsumer
    implements Consumer {

    public final DashboardViewModel viewModel;

    public AnswersErrorConsumer(DashboardViewModel viewmodel) {
        super();
        this.viewModel = viewmodel;
    }

    @Override
    public final void accept(Object object) {
        viewModel.onLoadFinished();
    }
}
