/*
 * Exposes one leaderboard item to data binding as observable fields: the local first name, the
 * referral points, and a points label taken from the multilingual data when that data is loaded.
 */
package app.ui.dashboard;

import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;

import androidx.databinding.ObservableField;

import app.data.DataManager;

public class LeaderboardItemViewModel {

    public final ObservableField<String> firstName;
    public final ObservableField<String> referralPoints;
    public final ObservableField<String> pointsLabel;
    public final LeaderboardItemCallback viewHolder;
    public LeaderboardItem item;

    public interface LeaderboardItemCallback {
    }

    public LeaderboardItemViewModel(LeaderboardItemCallback viewHolder, LeaderboardItem item, DataManager dataService) {
        this.viewHolder = viewHolder;
        this.item = item;
        firstName = new ObservableField<>(item.getUserFirstnameLocal());
        referralPoints = new ObservableField<>(item.getReferralPoints());
        // Fallback label used when no multilingual data is loaded; if the data is present but has
        // no "points" key, the label becomes null instead.
        String pointsLabelValue = "अंक";
        if (dataService.getMultilingualData() != null) {
            pointsLabelValue = (String) dataService.getMultilingualData().get("points");
        }
        pointsLabel = new ObservableField<>(pointsLabelValue);

    }
}
