/*
 * Inserts the given list of questions through the question DAO's insertion adapter inside a single
 * transaction, then returns true.
 */
package app.data.dao;

import app.db.dao.QuestionDaoImpl;

import com.lorvavo.doortodoor.data.model.db.Question;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertQuestionsTask implements Callable<Boolean> {
    public final List<Question> questions;
    public final LocalDatabaseImpl database;

    @Override
    public Boolean call() {
        QuestionDaoImpl dao = (QuestionDaoImpl) this.database.database.getQuestionDao();
        dao.database.beginTransaction();

        try {
            // A failure partway through leaves the transaction unmarked. endTransaction then
            // discards every question written so far, and the exception propagates.
            dao.__insertionAdapterOfQuestion.insert(this.questions);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return true;
    }

    public InsertQuestionsTask(LocalDatabaseImpl database, List<Question> questions) {
        this.database = database;
        this.questions = questions;
    }
}
