/*
 * Declares the seven DAO accessors of the Room database; AppDatabase_Impl implements each one by
 * building its DAO on the first call and reusing that instance afterwards.
 */
package com.lorvavo.doortodoor.data.local.db;

import androidx.room.RoomDatabase;

import app.db.dao.AnswerDao;
import app.db.dao.AudioAnswerDao;
import app.db.dao.BoothDao;
import app.db.dao.LeaderboardDao;
import app.db.dao.QuestionDao;
import app.db.dao.TextAnswersDao;
import app.db.dao.VideoDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract LeaderboardDao getLeaderboardDao();

    public abstract BoothDao getBoothDao();

    public abstract QuestionDao getQuestionDao();

    public abstract AnswerDao getAnswerDao();

    public abstract AudioAnswerDao getAudioAnswerDao();

    public abstract TextAnswersDao getTextAnswersDao();

    public abstract VideoDao getVideoDao();
}
