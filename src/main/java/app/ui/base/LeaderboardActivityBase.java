/*
 * Abstract AndroidInjector.Builder typed to LeaderboardActivity, adding no members.
 */
package app.ui.base;

import com.lorvavo.doortodoor.ui.leaderboard.LeaderboardActivity;

import dagger.android.AndroidInjector;

public abstract class LeaderboardActivityBase extends AndroidInjector.Builder<LeaderboardActivity> {}
