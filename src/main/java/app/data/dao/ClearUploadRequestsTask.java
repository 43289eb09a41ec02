package app.data.dao;

import app.db.dao.AudioAnswerDaoImpl;
import app.db.dao.TextAnswersDaoImpl;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Empties both upload queues, the audio upload requests and the text answer requests, with the
 * DAOs' shared clear statements inside one transaction.
 */
public final class ClearUploadRequestsTask implements Callable<Boolean> {
    public final LocalDatabaseImpl database;

    @Override
    public Boolean call() {
        AudioAnswerDaoImpl audioDao = (AudioAnswerDaoImpl) this.database.database.getAudioAnswerDao();
        TextAnswersDaoImpl textDao = (TextAnswersDaoImpl) this.database.database.getTextAnswersDao();
        SupportSQLiteStatement audioStatement = audioDao.__preparedStmtOfClear.acquire();
        SupportSQLiteStatement textStatement = textDao.__preparedStmtOfClear.acquire();
        audioDao.database.beginTransaction();
        try {
            audioStatement.executeUpdateDelete();
            textStatement.executeUpdateDelete();
            audioDao.database.setTransactionSuccessful();
        } finally {
            audioDao.database.endTransaction();
            // hand the shared statements back for reuse
            audioDao.__preparedStmtOfClear.release(audioStatement);
            textDao.__preparedStmtOfClear.release(textStatement);
        }
        return true;
    }

    public ClearUploadRequestsTask(LocalDatabaseImpl database) {
        this.database = database;
    }
}
