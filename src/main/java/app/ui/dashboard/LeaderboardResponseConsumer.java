/*
 * Filters a fetched leaderboard response, publishes the remaining entries to the view model's
 * leaderboard items, and saves them locally. The insert is chained through
 * SaveLeaderboardAgainFunction on the io scheduler. Its result reaches
 * SaveLeaderboardResultConsumer, or its error reaches SaveLeaderboardOrVideosErrorConsumer, on the
 * ui scheduler.
 */
package app.ui.dashboard;

import com.lorvavo.doortodoor.data.model.api.leaderboard.LeaderboardResponse;
import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class LeaderboardResponseConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;

    public LeaderboardResponseConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }
    
    @Override
    public final void accept(Object object) {
        LeaderboardResponse response = (LeaderboardResponse) object;
        Objects.requireNonNull(viewModel);
        // Filtering uses iterator.remove, so this list must be mutable or the loop throws
        // UnsupportedOperationException.
        List<LeaderboardItem> list = response.getLeaderboardItems();
        
        // Drop entries whose local first name is shorter than two characters
        Iterator<LeaderboardItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            // A null local first name throws here. For example, "A" (length 1) is removed and "Al"
            // (length 2) is kept.
            if (iterator.next().getUserFirstnameLocal().length() < 2) {
                iterator.remove();
            }
        }
        
        // The UI list is replaced before the save starts, so it shows the filtered entries even if
        // the save later fails.
        viewModel.leaderboardItems.clear();
        viewModel.leaderboardItems.addAll(list);
        viewModel.disposables.add(viewModel.dataService.insertLeaderboard(list)
                .flatMap(new SaveLeaderboardAgainFunction(viewModel, list))
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.ui())
                .subscribe(new SaveLeaderboardResultConsumer(viewModel), new SaveLeaderboardOrVideosErrorConsumer(viewModel),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
