/*
 * Builds the Room statements that store booths in the Booth table: an insert that replaces
 * clashing rows, an update keyed by id, and a shared delete of all rows. Both adapters bind the
 * same thirteen columns in the same order, turning nullable numbers into integers or doubles, the
 * house list into JSON text and the lat-long flag into 1 or 0. The update adds the id a second
 * time for its WHERE clause. The constructor builds each statement once against the given
 * database.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.lorvavo.doortodoor.data.model.db.Booth;

import app.data.dao.converter.HouseListConverter;

@SuppressWarnings("unchecked")
public final class BoothDaoImpl implements BoothDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter __insertionAdapterOfBooth;

  public final EntityDeletionOrUpdateAdapter
      __updateAdapterOfBooth;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public final HouseListConverter houseConverter = new HouseListConverter();

  public BoothDaoImpl(RoomDatabase __db) {
    this.database = __db;

    // A booth whose key already exists is removed and written again in full, so any column left
    // null on the entity becomes NULL in the row.
    this.__insertionAdapterOfBooth = new EntityInsertionAdapter<Booth>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Booth`(`boothName`,`boothNumber`,`boothAddress`,`stateCode`,`stateNo`,`districtCode`,`pincode`,`id`,`boothID`,`houses`,`latitude`,`longitude`,`isLatLongAvailable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, Booth value) {
        if (value.getBoothName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBoothName());
        }

        if (value.getBoothNumber() == null) {
          stmt.bindNull(2);
        } else {
          // Booth number, state code, district code, pincode and both ids are bound as integers,
          // while stateNo stays text.
          stmt.bindLong(2, value.getBoothNumber());
        }

        if (value.getBoothAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBoothAddress());
        }

        if (value.getStateCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStateCode());
        }

        if (value.getStateNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStateNo());
        }

        if (value.getDistrictCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDistrictCode());
        }

        if (value.getPincode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPincode());
        }

        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }

        if (value.getBoothID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBoothID());
        }

        // The house list is stored as JSON
        final String _tmp;
        _tmp = new Gson().toJson(value.getHouses());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }

        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          // Coordinates are bound as doubles; a missing latitude or longitude is stored as NULL
          // independently of the flag in column 13.
          stmt.bindDouble(11, value.getLatitude());
        }

        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLongitude());
        }

        final int _tmp_1;
        // This column is never NULL in the row: true is stored as 1 and false as 0.
        _tmp_1 = value.getIsLatLongAvailable() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
      }
    };

    // UPDATE OR REPLACE changes the row whose id equals the 14th placeholder; if the new values
    // clash with another row's unique key, that other row is deleted first.
    this.__updateAdapterOfBooth = new EntityDeletionOrUpdateAdapter<Booth>(__db) {
      public String createQuery() {
        return "UPDATE OR REPLACE `Booth` SET `boothName` = ?,`boothNumber` = ?,`boothAddress` = ?,`stateCode` = ?,`stateNo` = ?,`districtCode` = ?,`pincode` = ?,`id` = ?,`boothID` = ?,`houses` = ?,`latitude` = ?,`longitude` = ?,`isLatLongAvailable` = ? WHERE `id` = ?";
      }

      // Must stay in step with the insert bind above for indexes 1 to 13; only index 14 is extra.
      public void bind(SupportSQLiteStatement stmt, Booth value) {
        if (value.getBoothName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBoothName());
        }

        if (value.getBoothNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBoothNumber());
        }

        if (value.getBoothAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBoothAddress());
        }

        if (value.getStateCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStateCode());
        }

        if (value.getStateNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStateNo());
        }

        if (value.getDistrictCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDistrictCode());
        }

        if (value.getPincode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPincode());
        }

        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }

        if (value.getBoothID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBoothID());
        }

        // The house list is stored as JSON
        final String _tmp;
        _tmp = new Gson().toJson(value.getHouses());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }

        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getLatitude());
        }

        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLongitude());
        }

        final int _tmp_1;
        _tmp_1 = value.getIsLatLongAvailable() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);

        // The id is bound again as the WHERE key. For a booth with id 42, placeholders 8 and 14
        // both get 42, so the row keeps its id; a null id binds NULL and, since id = NULL is never
        // true, updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getId());
        }
      }
    };

    // Deletes every booth row in one statement; the SQL has no placeholders, so nothing is bound
    // before it runs.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM booth";
        return _query;
      }
    };
  }
}
