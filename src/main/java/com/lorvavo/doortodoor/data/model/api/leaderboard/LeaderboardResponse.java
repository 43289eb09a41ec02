package com.lorvavo.doortodoor.data.model.api.leaderboard;

import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Leaderboard rows in the order the server ranks them. The list is null until set.
 */
public class LeaderboardResponse {

    @SerializedName("data")
    @Expose
    private List<LeaderboardItem> leaderboardItems = null;

    public List<LeaderboardItem> getLeaderboardItems() {
        return leaderboardItems;
    }

}
