/*
 * RxJava error callback that turns any failure into a finished-load call on the shared
 * DashboardViewModel, so a failed load still ends.
 */
package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * Ignores the error and only calls onLoadFinished.
 */
public final class VideosLoadErrorConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;
    
    public VideosLoadErrorConsumer(DashboardViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override
    public final void accept(Object cause) {
        // The error object is discarded without being inspected.
        viewModel.onLoadFinished();
    }
}
