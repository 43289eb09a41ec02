package app.db.dao;

import androidx.room.Dao;

/**
 * Video dao.
 */
@Dao
public interface VideoDao {
}
