package app.db.dao;

import androidx.room.Dao;

/**
 * Answer dao.
 */
@Dao
public interface AnswerDao {
}
