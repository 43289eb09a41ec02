/*
 * Used as the error callback of the questions request; the error object is unread, and a null view
 * model makes accept throw NullPointerException.
 */
package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * Ignores the error and only calls onLoadFinished.
 */
public final class QuestionsErrorConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;

    public QuestionsErrorConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }
    
    @Override
    public final void accept(Object cause) {
        viewModel.onLoadFinished();
    }
}
