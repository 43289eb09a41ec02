package app.ui.dashboard;

import com.lorvavo.doortodoor.ui.leaderboard.LeaderboardActivity;

import java.util.List;

/**
 * Replaces the activity view model's leaderboardItems with each emitted list.
 */
public final class LeaderboardListObserver
    implements c.n.m {
    
    public final LeaderboardActivity activity;

    public LeaderboardListObserver(LeaderboardActivity leaderboardActivity) {
        this.activity = leaderboardActivity;
    }
    
    @Override
    public final void a(Object t) {
        DashboardViewModel viewModel = activity.viewModel;
        List list = (List) t;
        // Clearing first avoids duplicate entries. A null list throws in addAll.
        viewModel.leaderboardItems.clear();
        viewModel.leaderboardItems.addAll(list);
    }
}
