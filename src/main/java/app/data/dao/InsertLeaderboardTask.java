/*
 * Writes a whole list of leaderboard items through the leaderboard DAO's insertion adapter in one
 * transaction and returns true.
 */
package app.data.dao;

import app.db.dao.LeaderboardDaoImpl;

import com.lorvavo.doortodoor.data.model.db.LeaderboardItem;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertLeaderboardTask implements Callable<Boolean> {
    public final List<LeaderboardItem> items;
    public final LocalDatabaseImpl database;

    @Override
    public Boolean call() {
        LeaderboardDaoImpl dao = (LeaderboardDaoImpl) this.database.database.getLeaderboardDao();
        dao.database.beginTransaction();

        try {
            // All items share one transaction. If insert throws on any of them, the success flag
            // is never set and none of the list is kept.
            dao.__insertionAdapterOfLeaderboardItem.insert(this.items);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return true;
    }

    public InsertLeaderboardTask(LocalDatabaseImpl database, List<LeaderboardItem> items) {
        this.database = database;
        this.items = items;
    }
}
