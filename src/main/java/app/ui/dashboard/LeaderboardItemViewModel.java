package app.ui.dashboard;

import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;

import c.i.l;

import app.data.DataManager;

/**
 * Row labels for one leaderboard entry. They are fixed at construction.
 */
public class LeaderboardItemViewModel {

    public final l<String> firstName;
    public final l<String> referralPoints;
    public final l<String> pointsLabel;
    public final LeaderboardItemCallback viewHolder;
    public LeaderboardItem item;

    public interface LeaderboardItemCallback {
    }

    public LeaderboardItemViewModel(LeaderboardItemCallback viewHolder, LeaderboardItem item, DataManager dataService) {
        this.viewHolder = viewHolder;
        this.item = item;
        firstName = new l<>(item.getUserFirstnameLocal());
        referralPoints = new l<>(item.getReferralPoints());
        // The built-in label is kept only when getMultilingualData returns null. Otherwise the
        // "points" entry is used as is.
        String pointsLabelValue = "अंक";
        if (dataService.getMultilingualData() != null) {
            pointsLabelValue = (String) dataService.getMultilingualData().get("points");
        }
        pointsLabel = new l<>(pointsLabelValue);

    }
}
