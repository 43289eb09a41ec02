package app.db.dao;

import androidx.room.Dao;

/**
 * Booth dao.
 */
@Dao
public interface BoothDao {
}
