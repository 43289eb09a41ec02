/*
 * Inserts one UpdateTextAnswersRequest through the text-answers DAO's insertion adapter in a
 * transaction and returns true when it commits.
 */
package app.data.dao;

import app.db.dao.TextAnswersDaoImpl;

import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;

import java.util.concurrent.Callable;

public final class InsertTextAnswerTask implements Callable<Boolean> {
    public final UpdateTextAnswersRequest request;
    public final LocalDatabaseImpl database;

    @Override
    public Boolean call() {
        TextAnswersDaoImpl dao = (TextAnswersDaoImpl) this.database.database.getTextAnswersDao();
        dao.database.beginTransaction();

        try {
            // If insert throws, setTransactionSuccessful is skipped. The finally block then rolls
            // back, and the caller receives the exception rather than true.
            dao.__insertionAdapterOfUpdateTextAnswersRequest.insert(this.request);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return true;

    }

    public InsertTextAnswerTask(LocalDatabaseImpl database, UpdateTextAnswersRequest request) {
        this.database = database;
        this.request = request;
    }
}
