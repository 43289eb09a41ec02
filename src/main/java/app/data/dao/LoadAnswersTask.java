/*
 * Reads every row of the answer table into a new list of Answer objects. It acquires a pooled Room
 * query with no bind arguments, runs it, and maps id and optionText from each row. In finally it
 * closes the cursor and releases the query, even if mapping throws.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.db.dao.AnswerDaoImpl;

import com.lorvavo.doortodoor.data.model.db.Answer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoadAnswersTask implements Callable<List<Answer>> {
    public final LocalDatabaseImpl database;

    @Override
    public List<Answer> call() {
        AnswerDaoImpl dao = (AnswerDaoImpl) this.database.database.getAnswerDao();
        Objects.requireNonNull(dao);
        RoomSQLiteQuery answerListQuery = RoomSQLiteQuery.acquire("SELECT * FROM answer", 0);
        Cursor cursor = dao.database.query(answerListQuery);
        try {
            // Column positions are resolved once, before the loop. A missing column throws
            // IllegalArgumentException before any row is read.
            int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfOptionText = cursor.getColumnIndexOrThrow("optionText");

            // The list is sized to the row count, so it never grows while filling. Zero rows give
            // an empty list.
            ArrayList answers = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Answer answer = new Answer();

                Integer id;
                // A NULL id becomes null instead of being read as a number.
                if (cursor.isNull(_cursorIndexOfId)) {
                    id = null;
                } else {
                    id = cursor.getInt(_cursorIndexOfId);
                }

                answer.setId(id);

                answer.setOptionText(cursor.getString(_cursorIndexOfOptionText));
                answers.add(answer);
            }

            return answers;
        } finally {
            cursor.close();
            answerListQuery.release();
        }
    }

    public LoadAnswersTask(LocalDatabaseImpl database) {
        this.database = database;
    }
}
