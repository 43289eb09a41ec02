/*
 * Reads every row of the leaderboarditem table into LeaderboardItem objects. It runs a pooled Room
 * query with no bind arguments and copies four text columns from each row. In finally it closes
 * the cursor and releases the query, so neither is left open if a row fails.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.db.dao.LeaderboardDaoImpl;

import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoadLeaderboardTask implements Callable<List<LeaderboardItem>> {

    public final LocalDatabaseImpl database;

    @Override
    public List<LeaderboardItem> call() {

        LeaderboardDaoImpl dao = (LeaderboardDaoImpl) database.database.getLeaderboardDao();
        // A missing DAO fails here with NullPointerException before any query is acquired.
        Objects.requireNonNull(dao);
        RoomSQLiteQuery leaderboardQuery = RoomSQLiteQuery.acquire("SELECT * FROM leaderboarditem", 0);
        Cursor cursor = dao.database.query(leaderboardQuery);
        List items;
        try {
            // Column indexes are resolved once. A column absent from the table throws
            // IllegalArgumentException before the list is built.
            int _cursorIndexOfUserMobileNo = cursor.getColumnIndexOrThrow("userMobileNo");
            // referralPoints is read as a string like the other columns, so no numeric conversion
            // happens here.
            int _cursorIndexOfReferralPoints = cursor.getColumnIndexOrThrow("referralPoints");
            int _cursorIndexOfUserFirstname = cursor.getColumnIndexOrThrow("userFirstname");
            int _cursorIndexOfUserFirstnameLocal = cursor.getColumnIndexOrThrow("userFirstnameLocal");
            items = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LeaderboardItem item = new LeaderboardItem();
                item.setUserMobileNo(cursor.getString(_cursorIndexOfUserMobileNo));

                item.setReferralPoints(cursor.getString(_cursorIndexOfReferralPoints));

                item.setUserFirstname(cursor.getString(_cursorIndexOfUserFirstname));

                item.setUserFirstnameLocal(cursor.getString(_cursorIndexOfUserFirstnameLocal));

                items.add(item);
            }
        } finally {
            cursor.close();
            leaderboardQuery.release();
        }
        // By this point finally has already closed the cursor and released the query.
        return items;
    }

    public LoadLeaderboardTask(LocalDatabaseImpl database) {
        this.database = database;
    }
}
