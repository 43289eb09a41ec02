package app.ui.dashboard;

import java.util.List;

/**
 * Publishes a non-null leaderboard list, then calls onLoadFailure in every case.
 */
public final class ListResultConsumer
    implements f.a.l.b {
    
    public final DashboardViewModel viewModel;

    public ListResultConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }
    
    @Override
    public final void a(Object t) {
        DashboardViewModel viewModel = this.viewModel;
        List list = (List) t;
        // A null list leaves the leaderboard value unchanged.
        if (list != null) {
            viewModel.leaderboard.h(list);
        }
        viewModel.onLoadFailure();
    }
}
