/*
 * Builds the Room statements that write Question rows and delete them all. The insertion adapter
 * binds question type, text, id and the answered flag, replacing any row that clashes on a key,
 * and the shared statement clears the question table. Both are created once in the constructor.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvavo.doortodoor.data.model.db.Question;

@SuppressWarnings("unchecked")
public final class QuestionDaoImpl implements QuestionDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter __insertionAdapterOfQuestion;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public QuestionDaoImpl(RoomDatabase __db) {
    this.database = __db;

    this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Question`(`questionType`,`questionString`,`id`,`isAnswered`) VALUES (?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, Question value) {
        if (value.getQuestionType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestionType());
        }

        if (value.getQuestionString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestionString());
        }

        // The id is bound third because the column list puts it after the two text columns.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }

        // The answered flag keeps three states: null stays NULL, true becomes 1 and false becomes
        // 0, so a missing value is kept apart from false.
        final Integer _tmp;
        if (value.getAnswered() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAnswered() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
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
