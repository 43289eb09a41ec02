/*
 * Holds the Room statements for the queue of text answer requests kept in the textAnswers table.
 * The insertion adapter binds thirteen columns: coordinates, timestamp, location codes, booth and
 * voter IDs and phone number as text, the answer details and available voters lists as JSON text,
 * and the id as an integer, replacing a row that clashes on a key. The deletion adapter removes
 * one request by id, and the shared clear statement empties the table. All three are built once in
 * the constructor against the same database.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;

import app.data.dao.converter.AnswerDetailListConverter;
import app.data.dao.converter.StringListConverter;

@SuppressWarnings("unchecked")
public final class TextAnswersDaoImpl implements TextAnswersDao {
  /**
   * The database every statement below is compiled against.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter
      __insertionAdapterOfUpdateTextAnswersRequest;

  public final EntityDeletionOrUpdateAdapter
      __deletionAdapterOfUpdateTextAnswersRequest;

  public final AnswerDetailListConverter answerDetailConverter = new AnswerDetailListConverter();

  public final StringListConverter availableVotersConverter = new StringListConverter();

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public TextAnswersDaoImpl(RoomDatabase __db) {
    this.database = __db;

    this.__insertionAdapterOfUpdateTextAnswersRequest = new EntityInsertionAdapter<UpdateTextAnswersRequest>(__db) {
      public String createQuery() {
        // The column order here fixes every index in bind: id is the twelfth placeholder, between
        // the two JSON columns, so reordering the list means renumbering the bind calls.
        return "INSERT OR REPLACE INTO `textAnswers`(`longitude`,`latitude`,`timestamp`,`stateNo`,`acNo`,`boothNo`,`houseNo`,`boothID`,`voterID`,`voterPhoneNo`,`answerDetails`,`id`,`availableVoters`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, UpdateTextAnswersRequest value) {
        // Latitude and longitude are text in this table, so they are stored exactly as the
        // request's strings without numeric conversion.
        if (value.getLongitude() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLongitude());
        }

        if (value.getLatitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLatitude());
        }

        if (value.getTimestamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimestamp());
        }

        if (value.getStateNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStateNo());
        }

        if (value.getAcNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcNo());
        }

        if (value.getBoothNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBoothNo());
        }

        if (value.getHouseNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHouseNo());
        }

        if (value.getBoothID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBoothID());
        }

        if (value.getVoterID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVoterID());
        }

        if (value.getVoterPhoneNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVoterPhoneNo());
        }

        // The answer detail list is stored as JSON
        final String _tmp;
        // A new Gson is created on every bind call and serializes the list by reflection over its
        // elements' fields.
        _tmp = new Gson().toJson(value.getAnswerDetails());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }

        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }

        // The available voter list is stored as JSON
        final String _tmp_1;
        _tmp_1 = new Gson().toJson(value.getAvailableVoters());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
      }
    };

    // Removes the rows whose id matches the request; a null id binds NULL, and since id = NULL is
    // never true in SQL, nothing is deleted.
    this.__deletionAdapterOfUpdateTextAnswersRequest = new EntityDeletionOrUpdateAdapter<UpdateTextAnswersRequest>(__db) {
      public String createQuery() {
        return "DELETE FROM `textAnswers` WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, UpdateTextAnswersRequest value) {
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
        final String _query = "DELETE FROM textAnswers";
        return _query;
      }
    };
  }
}
