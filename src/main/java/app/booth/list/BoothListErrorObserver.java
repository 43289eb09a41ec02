/*
 * Error consumer for the booth request in BoothListViewModel. Whatever the error, it stops the
 * loading state and hides the list.
 */
package app.booth.list;

import io.reactivex.functions.Consumer;

public final class BoothListErrorObserver implements Consumer {
    public final BoothListViewModel viewModel;

    public BoothListErrorObserver(BoothListViewModel boothListViewModel) {
        this.viewModel = boothListViewModel;
    }

    /**
     * The throwable itself is ignored; every error leads to the same two steps.
     */
    @Override
    public final void accept(Object throwable) {
        viewModel.setLoading(false);
        viewModel.setListVisible(Boolean.FALSE);
    }
}
