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
        BoothListViewModel boothListViewModel = this.viewModel;
        List list = (List) object;
        boothListViewModel.setLoading(false);
        // Only a non-empty result is published and cached, so this never stores an empty list. A
        // null or empty result hides the list instead.
        if (list != null && list.size() > 0) {
            boothListViewModel.boothList.setValue(list);
            BoothListCache.getInstance().booths = list;
            return;
        }
        boothListViewModel.setListVisible(Boolean.FALSE);
    }
}
