/*
 * Runs the prepared statement held in the answer DAO's __preparedStmtOfClear inside a single
 * transaction and returns true once that transaction has ended. Any exception is rethrown to the
 * caller instead of returning a value.
 */
package app.data.dao;

import app.db.dao.AnswerDaoImpl;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteAllAnswersTask implements Callable<Boolean> {
    public final LocalDatabaseImpl database;

    @Override
    public Boolean call() {
        // The cast gives access to the DAO's statement field and its database. It throws
        // ClassCastException if getAnswerDao returns a different implementation.
        AnswerDaoImpl dao = (AnswerDaoImpl) this.database.database.getAnswerDao();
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

    public DeleteAllAnswersTask(LocalDatabaseImpl database) {
        this.database = database;
    }
}
