/*
 * Stores the points data from a points response in the data service, shows the points as text on
 * the view model, and then marks this load step finished.
 */
package app.ui.dashboard;

import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsData;
import com.lorvavo.doortodoor.data.model.api.userpoints.UserPointsResponse;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class UserPointsConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;

    public UserPointsConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }
    
    @Override
    public final void accept(Object object) {
        UserPointsResponse pointsResponse = (UserPointsResponse) object;
        Objects.requireNonNull(viewModel);
        UserPointsData data = pointsResponse.getUserPointsData();
        viewModel.dataService.setUserPoints(data);
        // Concatenating with "" turns the points into text, so 42 becomes "42"; a null data object
        // throws here, after setUserPoints has already received it.
        viewModel.userPoints.set("" + data.getUserPoints());
        viewModel.onLoadFinished();
    }
}
