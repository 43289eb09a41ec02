package app.data.dao;

import app.db.dao.BoothDaoImpl;

import c.r.h_2;
import c.s.a.f.e_2;

import java.util.concurrent.Callable;

/**
 * Empties the booth table with the DAO's shared clear statement inside one transaction.
 */
public final class DeleteAllBoothsTask implements Callable<Boolean> {
    public final LocalDatabaseImpl database;

    @Override
    public Boolean call() {
        BoothDaoImpl dao = (BoothDaoImpl) this.database.database.getBoothDao();
        e_2 acquire = dao.clearStatement.a();
        dao.database.beginTransaction();
        try {
            acquire.a();
            dao.database.setTransactionSuccessful();
        } catch (Throwable throwable) {
            dao.database.endTransaction();
            dao.clearStatement.d(acquire);
            throw throwable;
        }
        dao.database.endTransaction();
        // hand the shared statement back for reuse
        h_2 statement = dao.clearStatement;
        if (acquire == statement.c) {
            statement.a.set(false);
        }
        return true;
    }

    public DeleteAllBoothsTask(LocalDatabaseImpl database) {
        this.database = database;
    }
}
