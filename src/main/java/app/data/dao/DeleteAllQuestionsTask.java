/*
 * Empties the question store by running the question DAO's shared prepared clear statement as one
 * update/delete inside a transaction, then returns TRUE. The statement is released on both the
 * success and the failure path.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.dao.QuestionDaoImpl;

import java.util.concurrent.Callable;

public final class DeleteAllQuestionsTask implements Callable {
  public final LocalDatabaseImpl localDatabase;

  public DeleteAllQuestionsTask(LocalDatabaseImpl localDatabase) {
    this.localDatabase = localDatabase;
  }

  @Override
  public final Object call() {
    final QuestionDaoImpl _dao = (QuestionDaoImpl) localDatabase.database.getQuestionDao();
    final SupportSQLiteStatement _stmt = _dao.__preparedStmtOfClear.acquire();
    _dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      _dao.database.setTransactionSuccessful();
    } catch (Throwable e) {
      // On failure the transaction ends without being marked successful, so the delete is rolled
      // back before the error is rethrown.
      _dao.database.endTransaction();
      _dao.__preparedStmtOfClear.release(_stmt);
      throw e;
    }
    _dao.database.endTransaction();
    // Give the shared statement back so it can be acquired again
    _dao.__preparedStmtOfClear.release(_stmt);
    return Boolean.TRUE;
  }
}
