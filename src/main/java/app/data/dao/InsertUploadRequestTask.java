/*
 * Inserts one MultipartUploadRequest through the insertion adapter of the DAO from
 * getAudioAnswerDao, inside a transaction, and returns true afterward.
 */
package app.data.dao;

import app.db.dao.AudioAnswerDaoImpl;

import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;

import java.util.concurrent.Callable;

public final class InsertUploadRequestTask implements Callable<Boolean> {
    public final MultipartUploadRequest uploadRequest;
    public final LocalDatabaseImpl database;

    @Override
    public Boolean call() {
        AudioAnswerDaoImpl dao = (AudioAnswerDaoImpl) this.database.database.getAudioAnswerDao();
        dao.database.beginTransaction();
        try {
            // If insert throws, the transaction is ended unmarked in finally, so nothing is
            // committed and the exception reaches the caller.
            dao.__insertionAdapterOfMultipartUploadRequest.insert(this.uploadRequest);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return true;
    }

    public InsertUploadRequestTask(LocalDatabaseImpl database, MultipartUploadRequest uploadRequest) {
        this.database = database;
        this.uploadRequest = uploadRequest;
    }
}
