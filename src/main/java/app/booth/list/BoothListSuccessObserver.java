/*
 * Success consumer for the booth request. It ends loading, then either publishes and caches the
 * list or hides the list area.
 */
package app.booth.list;

import app.booth.BoothListCache;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class BoothListSuccessObserver implements Consumer {
    public final BoothListViewModel viewModel;

    public BoothListSuccessObserver(BoothListViewModel boothListViewModel) {
        this.viewModel = boothListViewModel;
    }

    @Override
    public final void accept(Object object) {
        List list = (List) object;
        viewModel.setLoading(false);
        // Only a non-empty list reaches boothList and the cache. setValue is safe to call here
        // because the subscription observes on the ui scheduler.
        if (list != null && list.size() > 0) {
            viewModel.boothList.setValue(list);
            BoothListCache.getInstance().booths = list;
            return;
        }
        // A null or empty result hides the list and leaves the earlier cache as it was.
        viewModel.setListVisible(Boolean.FALSE);
    }
}
