/*
 * Writes a list of answers through the answer DAO's insertion adapter in a single transaction and
 * returns TRUE. If the insert throws, endTransaction runs without the success mark, so none of the
 * batch is kept and the error reaches the subscriber.
 */
package app.data.dao;

import app.db.dao.AnswerDaoImpl;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAnswersTask implements Callable {
  public final LocalDatabaseImpl localDatabase;
  public final List answers;

  public InsertAnswersTask(LocalDatabaseImpl localDatabase, List answers) {
    this.localDatabase = localDatabase;
    this.answers = answers;
  }

  @Override
  public final Object call() {
    final AnswerDaoImpl _dao = (AnswerDaoImpl) localDatabase.database.getAnswerDao();
    // Insert the answers inside a transaction
    _dao.database.beginTransaction();
    try {
      _dao.__insertionAdapterOfAnswer.insert(answers);
      _dao.database.setTransactionSuccessful();
    } finally {
      _dao.database.endTransaction();
    }
    return Boolean.TRUE;
  }
}
