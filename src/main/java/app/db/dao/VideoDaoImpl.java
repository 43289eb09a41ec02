/*
 * Builds the Room statements that write Video rows and delete them all. The insertion adapter
 * binds question type and text, three numeric IDs, a nullable status flag and the id, replacing
 * rows that clash on a key, and a shared statement clears the video table. Both are created once
 * in the constructor.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvavo.doortodoor.data.model.db.Video;

@SuppressWarnings("unchecked")
public final class VideoDaoImpl implements VideoDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter __insertionAdapterOfVideo;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public VideoDaoImpl(RoomDatabase __db) {
    this.database = __db;

    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Video`(`questionType`,`questionString`,`stateID`,`acID`,`pcID`,`status`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, Video value) {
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

        // The stateID, acID and pcID values are bound as integers; each null one is stored as NULL
        // on its own.
        if (value.getStateID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStateID());
        }

        if (value.getAcID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAcID());
        }

        if (value.getPcID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPcID());
        }

        // Status keeps three states: null stays NULL, true is stored as 1 and false as 0, so for
        // Boolean.FALSE the sixth placeholder gets 0, not NULL.
        final Integer _tmp;
        if (value.getStatus() == null) {
          _tmp = null;
        } else {
          _tmp = value.getStatus() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }

        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };

    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM video";
        return _query;
      }
    };
  }
}
