package app.db.dao;

import androidx.room.Dao;

/**
 * Leaderboard dao.
 */
@Dao
public interface LeaderboardDao {
}
