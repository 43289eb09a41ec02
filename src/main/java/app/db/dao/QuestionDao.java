package app.db.dao;

import androidx.room.Dao;

/**
 * Question dao.
 */
@Dao
public interface QuestionDao {
}
