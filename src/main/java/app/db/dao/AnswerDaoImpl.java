/*
 * Builds the Room statements that write Answer rows: an insertion adapter whose query and bind
 * method put an entity's id and option text into two placeholders, and a shared delete statement.
 * Both are created once in the constructor against the given database and reused afterward.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvavo.doortodoor.data.model.db.Answer;

@SuppressWarnings("unchecked")
public final class AnswerDaoImpl implements AnswerDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter
      __insertionAdapterOfAnswer;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public AnswerDaoImpl(RoomDatabase __db) {
    this.database = __db;

    this.__insertionAdapterOfAnswer = new EntityInsertionAdapter<Answer>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Answer`(`id`,`optionText`) VALUES (?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, Answer value) {
        // A null id is written as SQL NULL instead of being unboxed; otherwise it is bound as an
        // integer.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        if (value.getOptionText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionText());
        }
      }
    };

    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM question";
        return _query;
      }
    };
  }
}
