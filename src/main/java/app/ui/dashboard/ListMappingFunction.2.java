package app.ui.dashboard;

import java.util.List;

/**
 * The incoming Boolean is ignored; the result is always the leaderboard save of the held list.
 */
public final class ListMappingFunction implements f.a.l.c_2 {
    public final List items;

    public final DashboardViewModel viewModel;

    public ListMappingFunction(DashboardViewModel viewModel, List items) {
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Object a(Object object) {
        DashboardViewModel model = this.viewModel;
        List list = this.items;
        Boolean bl = (Boolean) object;
        return model.dataService.saveLeaderboard(list);
    }
}
