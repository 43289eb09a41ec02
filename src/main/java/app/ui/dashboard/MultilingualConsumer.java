/*
 * Stores the data from a multilingual response in the data service; LeaderboardItemViewModel and
 * SearchResultsViewModel read their labels from that data.
 */
package app.ui.dashboard;

import com.lorvavo.doortodoor.data.model.api.multilingual.MultilingualResponse;

import io.reactivex.functions.Consumer;

public final class MultilingualConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;

    public MultilingualConsumer(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }
    
    @Override
    public final void accept(Object object) {
        MultilingualResponse response = (MultilingualResponse) object;
        viewModel.dataService.setMultilingualData(response.getData());
    }
}
