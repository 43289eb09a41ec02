/*
 * Declares an empty Room DAO interface that AudioAnswerDaoImpl implements.
 */
package app.db.dao;

import androidx.room.Dao;

@Dao
public interface AudioAnswerDao {
}
