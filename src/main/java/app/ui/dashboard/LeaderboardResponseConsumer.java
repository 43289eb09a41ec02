package app.ui.dashboard;

import com.lorvavo.doortodoor.data.model.api.leaderboard.LeaderboardResponse;
import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Filters the leaderboard, shows it, then saves it. Both the screen and the store get the same
 * filtered list.
 */
public final class LeaderboardResponseConsumer
    implements f.a.l.b {
    
    public final DashboardViewModel viewModel;

    public LeaderboardResponseConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }
    
    @Override
    public final void a(Object object) {
        DashboardViewModel viewModel = this.viewModel;
        LeaderboardResponse response = (LeaderboardResponse) object;
        int k_value = DashboardViewModel.initialCount;
        Objects.requireNonNull(viewModel);
        List<LeaderboardItem> list = response.getLeaderboardItems();
        
        // Drop entries whose local first name is shorter than two characters
        Iterator<LeaderboardItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            // For example, "A" is dropped and "Ab" is kept. A null first name throws.
            if (iterator.next().getUserFirstnameLocal().length() < 2) {
                iterator.remove();
            }
        }
        
        // Clearing before adding keeps old entries out of the shown list.
        viewModel.leaderboardItems.clear();
        viewModel.leaderboardItems.addAll(list);
        viewModel.disposables.c(viewModel.dataService.saveLeaderboard(list)
                .b(new BoothListMapper(viewModel, list))
                .h(viewModel.schedulers.io())
                .d(viewModel.schedulers.ui())
                .f(new BooleanDismissConsumerFour(viewModel), new ErrorDismissConsumerSix(viewModel),
                        f.a.m.b.a.b, f.a.m.b.a.c));
    }
}
