/*
 * LiveData observer on the booth list. It copies each new list into the view model's observable
 * booths and decides whether the list area is visible.
 */
package app.booth.list;

import app.booth.BoothListCache;
import androidx.lifecycle.Observer;

import com.lorvavo.doortodoor.ui.booth.boothlist.BoothListActivity;

import java.util.List;

public final class BoothListObserver implements Observer {
    public final BoothListActivity activity;

    public BoothListObserver(BoothListActivity boothListActivity) {
        this.activity = boothListActivity;
    }

    @Override
    public final void onChanged(Object object) {
        List list = (List) object;
        BoothListViewModel viewModel = activity.viewModel;
        // Clearing and refilling in place keeps the same ObservableList, so bound views see the
        // change. For example, an empty update while the cache holds 3 booths leaves booths empty
        // but listVisible true.
        viewModel.booths.clear();
        viewModel.booths.addAll(list);
        // An empty update falls back to the cached booths
        viewModel.setListVisible((list.size() == 0 ? BoothListCache.getInstance().booths : list).size() == 0 ? Boolean.FALSE : Boolean.TRUE);
    }
}
