/*
 * Used as a flatMap step: it ignores the upstream value and returns the data service's
 * insertLeaderboard result for the item list captured at construction.
 */
package app.ui.dashboard;

import java.util.List;

import io.reactivex.functions.Function;

public final class SaveLeaderboardAgainFunction implements Function {
    public final List items;

    public final DashboardViewModel viewModel;

    public SaveLeaderboardAgainFunction(DashboardViewModel viewModel, List items) {
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Object apply(Object object) {
        DashboardViewModel model = this.viewModel;
        List list = this.items;
        return model.dataService.insertLeaderboard(list);
    }
}
