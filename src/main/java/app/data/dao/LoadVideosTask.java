/*
 * Loads every row of the video table into Video objects. It runs a pooled Room query with no bind
 * arguments and copies two text columns and four nullable integer columns. The integer status
 * column becomes a Boolean that can still be null. The cursor is closed and the query released in
 * finally, so both happen even if a row throws.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.db.dao.VideoDaoImpl;

import com.lorvavo.doortodoor.data.model.db.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoadVideosTask implements Callable<List<Video>> {
    public final LocalDatabaseImpl database;

    @Override
    public List<Video> call() {
        VideoDaoImpl dao = (VideoDaoImpl) this.database.database.getVideoDao();
        // A null DAO fails here with NullPointerException before a pooled query is taken.
        Objects.requireNonNull(dao);
        RoomSQLiteQuery videoListQuery = RoomSQLiteQuery.acquire("SELECT * FROM video", 0);
        Cursor cursor = dao.database.query(videoListQuery);
        try {
            // Seven column indexes are looked up once. A column missing from the table throws
            // IllegalArgumentException before the loop.
            int _cursorIndexOfQuestionType = cursor.getColumnIndexOrThrow("questionType");
            int _cursorIndexOfQuestionString = cursor.getColumnIndexOrThrow("questionString");
            int _cursorIndexOfStateID = cursor.getColumnIndexOrThrow("stateID");
            int _cursorIndexOfAcID = cursor.getColumnIndexOrThrow("acID");
            int _cursorIndexOfPcID = cursor.getColumnIndexOrThrow("pcID");
            int _cursorIndexOfStatus = cursor.getColumnIndexOrThrow("status");
            int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");

            // Sized to the row count. Zero rows give an empty list.
            ArrayList videos = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Video video = new Video();

                video.setQuestionType(cursor.getString(_cursorIndexOfQuestionType));

                video.setQuestionString(cursor.getString(_cursorIndexOfQuestionString));

                Integer stateID;
                // Each numeric column keeps NULL as null. For example, a NULL stateID stays null,
                // while a stored 5 becomes Integer 5.
                if (cursor.isNull(_cursorIndexOfStateID)) {
                    stateID = null;
                } else {
                    stateID = cursor.getInt(_cursorIndexOfStateID);
                }

                video.setStateID(stateID);

                Integer acID;
                if (cursor.isNull(_cursorIndexOfAcID)) {
                    acID = null;
                } else {
                    acID = cursor.getInt(_cursorIndexOfAcID);
                }

                video.setAcID(acID);

                Integer pcID;
                if (cursor.isNull(_cursorIndexOfPcID)) {
                    pcID = null;
                } else {
                    pcID = cursor.getInt(_cursorIndexOfPcID);
                }

                video.setPcID(pcID);

                // status is first read as a nullable integer so that NULL can be told apart from
                // 0.
                Integer status;
                if (cursor.isNull(_cursorIndexOfStatus)) {
                    status = null;
                } else {
                    status = cursor.getInt(_cursorIndexOfStatus);
                }

                // The Boolean has three states. NULL gives null, 0 gives false, and any other
                // value, such as 1, gives true.
                if (status == null) {
                    video.setStatus(null);
                } else {
                    video.setStatus(status != 0);
                }

                Integer id;
                // The id also stays null when the column is NULL, rather than becoming 0.
                if (cursor.isNull(_cursorIndexOfId)) {
                    id = null;
                } else {
                    id = cursor.getInt(_cursorIndexOfId);
                }

                video.setId(id);
                videos.add(video);
            }

            // finally has closed the cursor and released the query before this list returns.
            return videos;
        } finally {
            cursor.close();
            videoListQuery.release();
        }
    }

    public LoadVideosTask(LocalDatabaseImpl database) {
        this.database = database;
    }
}
