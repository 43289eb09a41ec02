/*
 * Hands one Booth to the booth DAO's update adapter inside a transaction and returns true once the
 * transaction has ended.
 */
package app.data.dao;

import app.db.dao.BoothDaoImpl;

import com.lorvavo.doortodoor.data.model.db.Booth;

import java.util.concurrent.Callable;

public final class InsertBoothTask implements Callable<Boolean> {
    public final Booth booth;
    public final LocalDatabaseImpl database;

    @Override
    public Boolean call() {
        BoothDaoImpl dao = (BoothDaoImpl) this.database.database.getBoothDao();
        dao.database.beginTransaction();
        try {
            dao.__updateAdapterOfBooth.handle(this.booth);
            dao.database.setTransactionSuccessful();
            // The return sits inside try, so finally still ends and commits the transaction before
            // true reaches the caller. An exception skips both the success mark and the return.
            return true;
        } finally {
            dao.database.endTransaction();
        }
    }

    public InsertBoothTask(LocalDatabaseImpl database, Booth booth) {
        this.database = database;
        this.booth = booth;
    }
}
