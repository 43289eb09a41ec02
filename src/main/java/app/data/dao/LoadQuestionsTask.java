/*
 * Loads every row of the Question table into Question objects. It uses a pooled Room query with no
 * bind arguments and maps questionType, questionString, id and isAnswered. The integer isAnswered
 * column becomes a Boolean that can still be null. The cursor is closed and the query released in
 * finally, which runs even when mapping throws.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.db.dao.QuestionDaoImpl;

import com.lorvavo.doortodoor.data.model.db.Question;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoadQuestionsTask implements Callable<List<Question>> {
    public final LocalDatabaseImpl database;

    @Override
    public List<Question> call() {
        QuestionDaoImpl dao = (QuestionDaoImpl) this.database.database.getQuestionDao();
        // A null DAO throws NullPointerException here, before a query is taken from the pool.
        Objects.requireNonNull(dao);
        RoomSQLiteQuery questionListQuery = RoomSQLiteQuery.acquire("SELECT * FROM Question", 0);

        Cursor cursor = dao.database.query(questionListQuery);
        try {
            // All four indexes are looked up before reading rows. A missing column throws
            // IllegalArgumentException at once.
            int _cursorIndexOfQuestionType = cursor.getColumnIndexOrThrow("questionType");
            int _cursorIndexOfQuestionString = cursor.getColumnIndexOrThrow("questionString");
            int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfIsAnswered = cursor.getColumnIndexOrThrow("isAnswered");
            // Sized to the row count. An empty table yields an empty list.
            ArrayList questions = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                Question question = new Question();

                question.setQuestionType(cursor.getString(_cursorIndexOfQuestionType));
                question.setQuestionString(cursor.getString(_cursorIndexOfQuestionString));

                Integer id;
                // A NULL id is kept as null rather than read as 0.
                if (cursor.isNull(_cursorIndexOfId))
                    id = null;
                else
                    id = cursor.getInt(_cursorIndexOfId);
                question.setId(id);

                Integer isAnswered;
                if (cursor.isNull(_cursorIndexOfIsAnswered))
                    isAnswered = null;
                else isAnswered = cursor.getInt(_cursorIndexOfIsAnswered);
                // This keeps three states. A NULL value stays null, 0 becomes false, and any other
                // value, such as 1 or 2, becomes true.
                question.setAnswered(isAnswered != null ? isAnswered != 0 : null);
                questions.add(question);
            }
            // The finally block runs before this list is handed back, so the cursor is closed
            // first.
            return questions;
        } finally {
            cursor.close();
            questionListQuery.release();
        }
    }

    public LoadQuestionsTask(LocalDatabaseImpl database) {
        this.database = database;
    }
}
