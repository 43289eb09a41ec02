/*
 * Copies each emitted list into the leaderboard items of the activity's presenter, replacing their
 * previous contents.
 */
package app.ui.dashboard;

import androidx.lifecycle.Observer;

import com.lorvavo.doortodoor.ui.leaderboard.LeaderboardActivity;

import java.util.List;

public final class LeaderboardListObserver
    implements Observer {
    
    public final LeaderboardActivity activity;

    public LeaderboardListObserver(LeaderboardActivity leaderboardActivity) {
        this.activity = leaderboardActivity;
    }
    
    @Override
    public final void onChanged(Object t) {
        DashboardViewModel viewModel = activity.presenter;
        // Clearing and then refilling keeps the same list object in place; a null emission throws
        // at addAll after the list has already been cleared.
        List list = (List) t;
        viewModel.leaderboardItems.clear();
        viewModel.leaderboardItems.addAll(list);
    }
}
