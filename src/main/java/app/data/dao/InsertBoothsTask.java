/*
 * Stores a list of booths through the booth DAO's insertion adapter in one transaction, then
 * returns TRUE. If insert throws, the finally block ends the transaction unmarked, so the whole
 * batch rolls back and the error propagates.
 */
package app.data.dao;

import app.db.dao.BoothDaoImpl;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertBoothsTask implements Callable {
  public final LocalDatabaseImpl localDatabase;
  public final List booths;

  public InsertBoothsTask(LocalDatabaseImpl localDatabase, List booths) {
    this.localDatabase = localDatabase;
    this.booths = booths;
  }

  @Override
  public final Object call() {
    final BoothDaoImpl _dao = (BoothDaoImpl) localDatabase.database.getBoothDao();
    // Insert the booths inside a transaction
    _dao.database.beginTransaction();
    try {
      _dao.__insertionAdapterOfBooth.insert(booths);
      _dao.database.setTransactionSuccessful();
    } finally {
      _dao.database.endTransaction();
    }
    return Boolean.TRUE;
  }
}
