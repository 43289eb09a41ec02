/*
 * Writes leaderboard entries into the LeaderboardItem table through a single Room insertion
 * adapter built in the constructor; unlike the other DAO implementations here it has no clear or
 * delete statement.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;

@SuppressWarnings("unchecked")
public final class LeaderboardDaoImpl implements LeaderboardDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter
      __insertionAdapterOfLeaderboardItem;

  public LeaderboardDaoImpl(RoomDatabase __db) {
    this.database = __db;

    this.__insertionAdapterOfLeaderboardItem = new EntityInsertionAdapter<LeaderboardItem>(__db) {
      public String createQuery() {
        // Every column is written as text, including referral points, so the stored value keeps
        // whatever string the entity holds; a row clashing on a key is replaced.
        return "INSERT OR REPLACE INTO `LeaderboardItem`(`userMobileNo`,`referralPoints`,`userFirstname`,`userFirstnameLocal`) VALUES (?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, LeaderboardItem value) {
        // Null fields become SQL NULL at their own index; the four placeholders follow the order
        // of the column list.
        if (value.getUserMobileNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserMobileNo());
        }

        if (value.getReferralPoints() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReferralPoints());
        }

        if (value.getUserFirstname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserFirstname());
        }

        if (value.getUserFirstnameLocal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserFirstnameLocal());
        }
      }
    };
  }
}
