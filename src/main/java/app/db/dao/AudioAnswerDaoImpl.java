/*
 * Holds the Room statements for the queue of audio answer uploads kept in the audioAnswers table.
 * The insertion adapter writes a request's location fields, voter ID and audio file list into
 * seven placeholders, replacing any row that clashes on a key. The deletion adapter removes one
 * request by id, and the shared clear statement empties the table. All three are built once in the
 * constructor against the same database and reused for every call.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;

import app.data.dao.converter.AudioFileListConverter;

@SuppressWarnings("unchecked")
public final class AudioAnswerDaoImpl implements AudioAnswerDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter
      __insertionAdapterOfMultipartUploadRequest;

  public final EntityDeletionOrUpdateAdapter
      __deletionAdapterOfMultipartUploadRequest;

  public final AudioFileListConverter audioFileConverter = new AudioFileListConverter();

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public AudioAnswerDaoImpl(RoomDatabase __db) {
    this.database = __db;

    // Placeholders are numbered from 1 in the order of the column list, so bind must use the same
    // indexes; adding a column means renumbering every later bind call.
    this.__insertionAdapterOfMultipartUploadRequest = new EntityInsertionAdapter<MultipartUploadRequest>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `audioAnswers`(`id`,`stateNo`,`acNo`,`boothNo`,`houseNo`,`voterID`,`audioFiles`) VALUES (?,?,?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, MultipartUploadRequest value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The id is the only field bound as an integer; the location and voter fields below go
          // in as text.
          stmt.bindLong(1, value.getId());
        }

        if (value.getStateNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStateNo());
        }

        if (value.getAcNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcNo());
        }

        if (value.getBoothNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBoothNo());
        }

        if (value.getHouseNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHouseNo());
        }

        if (value.getVoterID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVoterID());
        }

        // The audio file list is stored as JSON
        final String _tmp;
        _tmp = new Gson().toJson(value.getAudioFiles());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };

    // Binds only the id, so a request is found by key alone; a request whose id is null matches no
    // row, since id = NULL is never true in SQL.
    this.__deletionAdapterOfMultipartUploadRequest = new EntityDeletionOrUpdateAdapter<MultipartUploadRequest>(__db) {
      public String createQuery() {
        return "DELETE FROM `audioAnswers` WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, MultipartUploadRequest value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };

    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Empties the queue: every stored request goes.
        final String _query = "DELETE FROM audioAnswers";
        return _query;
      }
    };
  }
}
