/*
 * Reads every row of the textAnswers table into UpdateTextAnswersRequest objects. It runs a pooled
 * Room query with no bind arguments and copies ten text columns directly. id is read as a nullable
 * integer. Two columns hold JSON lists that Gson parses: answerDetails, with a Type from the DAO's
 * answerDetailConverter, and availableVoters, with a Type from availableVotersConverter. The
 * cursor is closed and the query released in finally on every path.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.data.dao.converter.AnswerDetailListConverter;
import app.data.dao.converter.AnswerDetailListType;
import app.data.dao.converter.StringListConverter;
import app.data.dao.converter.StringListType;
import app.db.dao.TextAnswersDaoImpl;

import com.google.gson.Gson;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoadTextAnswersTask implements Callable<List<UpdateTextAnswersRequest>> {
    public final LocalDatabaseImpl database;

    @Override
    public List<UpdateTextAnswersRequest> call() {
        TextAnswersDaoImpl dao = (TextAnswersDaoImpl) this.database.database.getTextAnswersDao();
        // A null DAO throws NullPointerException before a query is acquired.
        Objects.requireNonNull(dao);
        RoomSQLiteQuery textAnswersQuery = RoomSQLiteQuery.acquire("SELECT * FROM textAnswers", 0);
        Cursor cursor = dao.database.query(textAnswersQuery);
        try {
            // The thirteen column indexes are resolved once. A missing column throws
            // IllegalArgumentException before any row is mapped.
            int _cursorIndexOfLongitude = cursor.getColumnIndexOrThrow("longitude");
            int _cursorIndexOfLatitude = cursor.getColumnIndexOrThrow("latitude");
            int _cursorIndexOfTimestamp = cursor.getColumnIndexOrThrow("timestamp");
            int _cursorIndexOfStateNo = cursor.getColumnIndexOrThrow("stateNo");
            int _cursorIndexOfAcNo = cursor.getColumnIndexOrThrow("acNo");
            int _cursorIndexOfBoothNo = cursor.getColumnIndexOrThrow("boothNo");
            int _cursorIndexOfHouseNo = cursor.getColumnIndexOrThrow("houseNo");
            int _cursorIndexOfBoothID = cursor.getColumnIndexOrThrow("boothID");
            int _cursorIndexOfVoterID = cursor.getColumnIndexOrThrow("voterID");
            int _cursorIndexOfVoterPhoneNo = cursor.getColumnIndexOrThrow("voterPhoneNo");
            int _cursorIndexOfAnswerDetails = cursor.getColumnIndexOrThrow("answerDetails");
            int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfAvailableVoters = cursor.getColumnIndexOrThrow("availableVoters");

            // Preallocated to the cursor's row count. An empty table gives an empty list.
            List answers = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                UpdateTextAnswersRequest answer = new UpdateTextAnswersRequest();
                // Coordinates and timestamp are copied as strings, with no numeric parsing.
                answer.setLongitude(cursor.getString(_cursorIndexOfLongitude));
                answer.setLatitude(cursor.getString(_cursorIndexOfLatitude));
                answer.setTimestamp(cursor.getString(_cursorIndexOfTimestamp));
                answer.setStateNo(cursor.getString(_cursorIndexOfStateNo));
                answer.setAcNo(cursor.getString(_cursorIndexOfAcNo));
                answer.setBoothNo(cursor.getString(_cursorIndexOfBoothNo));
                answer.setHouseNo(cursor.getString(_cursorIndexOfHouseNo));
                answer.setBoothID(cursor.getString(_cursorIndexOfBoothID));
                answer.setVoterID(cursor.getString(_cursorIndexOfVoterID));
                answer.setVoterPhoneNo(cursor.getString(_cursorIndexOfVoterPhoneNo));

                // answerDetails is stored as JSON text and parsed separately for each row.
                String answersListJson = cursor.getString(_cursorIndexOfAnswerDetails);
                AnswerDetailListConverter answersConverter = dao.answerDetailConverter;

                // A null converter throws NullPointerException and aborts the whole load. The
                // finally block still closes the cursor.
                Objects.requireNonNull(answersConverter);

                // A fresh Gson is created for each row. The target Type comes from
                // AnswerDetailListType built around the DAO's converter.
                List answerDetails = new Gson().fromJson(answersListJson, (new AnswerDetailListType(answersConverter)).getType());
                answer.setAnswerDetails(answerDetails);

                Integer id;
                // A NULL id stays null instead of becoming 0.
                if (cursor.isNull(_cursorIndexOfId))
                    id = null;
                else
                    id = cursor.getInt(_cursorIndexOfId);

                answer.setId(id);

                // availableVoters is a second JSON column, parsed the same way but with a Type
                // built from the DAO's availableVotersConverter.
                String votersListJson = cursor.getString(_cursorIndexOfAvailableVoters);
                StringListConverter votersConverter = dao.availableVotersConverter;

                // This check fails the load with NullPointerException if that converter is null.
                Objects.requireNonNull(votersConverter);

                // Parsed into a List whose element type is set by StringListType over the DAO's
                // converter.
                List availableVoters = new Gson().fromJson(votersListJson, (new StringListType(votersConverter)).getType());
                answer.setAvailableVoters(availableVoters);
                answers.add(answer);
            }
            // The cursor and pooled query are released in finally before this list reaches the
            // caller.
            return answers;
        } finally {
            cursor.close();
            textAnswersQuery.release();
        }
    }

    public LoadTextAnswersTask(LocalDatabaseImpl database) {
        this.database = database;
    }
}
