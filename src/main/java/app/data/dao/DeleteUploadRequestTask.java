/*
 * Passes one MultipartUploadRequest to the deletion adapter of the DAO returned by
 * getAudioAnswerDao, inside a transaction, and returns true afterward.
 */
package app.data.dao;

import app.db.dao.AudioAnswerDaoImpl;

import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;

import java.util.concurrent.Callable;

public final class DeleteUploadRequestTask implements Callable<Boolean> {
    public final MultipartUploadRequest uploadRequest;
    public final LocalDatabaseImpl database;

    @Override
    public Boolean call() {
        // Upload requests are reached through the audio-answer DAO, so its adapter and database
        // are the ones used.
        AudioAnswerDaoImpl dao = (AudioAnswerDaoImpl) this.database.database.getAudioAnswerDao();
        dao.database.beginTransaction();
        // An exception from handle leaves the transaction unmarked, so the finally block rolls it
        // back and the exception reaches the caller.
        try {
            dao.__deletionAdapterOfMultipartUploadRequest.handle(this.uploadRequest);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return true;
    }

    public DeleteUploadRequestTask(LocalDatabaseImpl database, MultipartUploadRequest uploadRequest) {
        this.database = database;
        this.uploadRequest = uploadRequest;
    }
}
