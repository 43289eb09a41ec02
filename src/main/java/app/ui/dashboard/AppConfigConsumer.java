/*
 * Scans an app config response for entries whose app type is "blue" and whose config name is
 * "radius", ignoring case, and stores each match's value as the radius through the data service.
 */
package app.ui.dashboard;

import com.lorvavo.doortodoor.data.model.api.config.Datum;
import com.lorvavo.doortodoor.data.model.api.config.GetAppConfigResponse;

import java.util.Iterator;
import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class AppConfigConsumer
    implements Consumer {
    
    public final DashboardViewModel viewModel;

    public AppConfigConsumer(DashboardViewModel viewmodel) {
        this.viewModel = viewmodel;
    }
    
    @Override
    public final void accept(Object object) {
        GetAppConfigResponse appConfigResponse = (GetAppConfigResponse) object;
        Objects.requireNonNull(viewModel);
        // getData must not be null, and the loop visits every entry, so when several entries
        // match, each is stored in turn and the last one wins.
        Iterator iterator = appConfigResponse.getData().iterator();
        String configValue;
        while (iterator.hasNext()) {
            Datum appConfigData = (Datum) iterator.next();
            // A null app type or config name throws NullPointerException here and ends the scan
            // early.
            if (appConfigData.getApptype().equalsIgnoreCase("blue") && appConfigData.getConfigName().equalsIgnoreCase("radius")) {
                configValue = appConfigData.getConfigValue();
                viewModel.dataService.setRadius(configValue);
            }
        }

    }
}
