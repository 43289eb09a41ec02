package app.data.dao;

import app.db.dao.QuestionDaoImpl;

import java.util.concurrent.Callable;

/**
 * Runs the DAO's single shared clear statement once and returns Boolean.TRUE when it completes.
 */
public final class ClearTablesTask implements Callable {
  public final LocalDatabaseImpl localDatabase;

  public ClearTablesTask(LocalDatabaseImpl localDatabase) {
    this.localDatabase = localDatabase;
  }

  @Override
  public final Object call() {
    final QuestionDaoImpl _dao = (QuestionDaoImpl) localDatabase.database.getQuestionDao();
    final c.s.a.f.e_2 _stmt = _dao.clearStatement.a();
    _dao.db.b();
    try {
      _stmt.a();
      _dao.db.h();
    } catch (Throwable e) {
      _dao.db.e();
      _dao.clearStatement.d(_stmt);
      throw e;
    }
    _dao.db.e();
    // Give the shared statement back so it can be acquired again
    final c.r.h_2 _clearStatement = _dao.clearStatement;
    // The flag is reset only when the statement taken above is the DAO's cached instance.
    if (_stmt == _clearStatement.c) {
      _clearStatement.a.set(false);
    }
    return Boolean.TRUE;
  }
}
