/*
 * Passes one UpdateTextAnswersRequest to the text-answers DAO's deletion adapter inside a
 * transaction and returns true afterward. The finally block ends the transaction on every path.
 * The change is committed only if handle returned and setTransactionSuccessful ran. Otherwise it
 * is rolled back and the exception propagates.
 */
package app.data.dao;

import app.db.dao.TextAnswersDaoImpl;

import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;

import java.util.concurrent.Callable;

public final class DeleteTextAnswerTask implements Callable<Boolean> {

    public final UpdateTextAnswersRequest request;
    public final LocalDatabaseImpl database;

    @Override
    public Boolean call() {
        TextAnswersDaoImpl dao = (TextAnswersDaoImpl) this.database.database.getTextAnswersDao();
        dao.database.beginTransaction();
        try {
            dao.__deletionAdapterOfUpdateTextAnswersRequest.handle(this.request);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return true;
    }

    public DeleteTextAnswerTask(LocalDatabaseImpl database, UpdateTextAnswersRequest request) {
        this.database = database;
        this.request = request;
    }
}
