package app.ui.base;

import com.lorvavo.doortodoor.ui.leaderboard.LeaderboardActivity;

/**
 * Binds the generic base to LeaderboardActivity and adds no members.
 */
public abstract class LeaderboardActivityBase extends e.a.a.a_2<LeaderboardActivity> {}
