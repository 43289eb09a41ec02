package app.db.dao;

import androidx.room.Dao;

/**
 * Text answers dao.
 */
@Dao
public interface TextAnswersDao {
}
