/*
 * Executes the booth DAO's __preparedStmtOfClear statement in one transaction and returns true
 * after ending it. On failure it rolls back, releases the statement and rethrows.
 */
package app.data.dao;

import app.db.dao.BoothDaoImpl;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteAllBoothsTask implements Callable<Boolean> {
    public final LocalDatabaseImpl database;

    @Override
    public Boolean call() {
        // Casting to BoothDaoImpl exposes the statement field and the database. Another
        // implementation would throw ClassCastException.
        BoothDaoImpl dao = (BoothDaoImpl) this.database.database.getBoothDao();
        SupportSQLiteStatement statement = dao.__preparedStmtOfClear.acquire();
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            dao.database.endTransaction();
            dao.__preparedStmtOfClear.release(statement);
            throw throwable;
        }
        dao.database.endTransaction();
        // hand the shared statement back for reuse
        dao.__preparedStmtOfClear.release(statement);
        return true;
    }

    public DeleteAllBoothsTask(LocalDatabaseImpl database) {
        this.database = database;
    }
}
