/*
 * Executes the video DAO's __preparedStmtOfClear statement inside a transaction and returns true
 * when done. Every path ends the transaction and releases the statement, and an exception is
 * rethrown.
 */
package app.data.dao;

import app.db.dao.VideoDaoImpl;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteAllVideosTask implements Callable<Boolean> {
    public final LocalDatabaseImpl database;

    @Override
    public Boolean call() {
        // Casting to VideoDaoImpl reaches the statement and database fields. A different DAO type
        // throws ClassCastException.
        VideoDaoImpl dao = (VideoDaoImpl) this.database.database.getVideoDao();
        SupportSQLiteStatement statement = dao.__preparedStmtOfClear.acquire();
        dao.database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            // The rollback happens here, because the success flag was never set. The statement is
            // handed back on this path too.
            dao.database.endTransaction();
            dao.__preparedStmtOfClear.release(statement);
            throw throwable;
        }
        dao.database.endTransaction();
        // hand the shared statement back for reuse
        dao.__preparedStmtOfClear.release(statement);
        return true;
    }

    public DeleteAllVideosTask(LocalDatabaseImpl database) {
        this.database = database;
    }
}
