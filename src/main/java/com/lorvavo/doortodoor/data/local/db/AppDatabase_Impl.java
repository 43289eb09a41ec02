package com.lorvavo.doortodoor.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.AnswerDao;
import app.db.dao.AnswerDaoImpl;
import app.db.dao.AudioAnswerDao;
import app.db.dao.AudioAnswerDaoImpl;
import app.db.dao.BoothDao;
import app.db.dao.BoothDaoImpl;
import app.db.dao.LeaderboardDao;
import app.db.dao.LeaderboardDaoImpl;
import app.db.dao.QuestionDao;
import app.db.dao.QuestionDaoImpl;
import app.db.dao.TextAnswersDao;
import app.db.dao.TextAnswersDaoImpl;
import app.db.dao.VideoDao;
import app.db.dao.VideoDaoImpl;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  public volatile LeaderboardDao _leaderboardDao;

  public volatile BoothDao _boothDao;

  public volatile QuestionDao _questionDao;

  public volatile AnswerDao _answerDao;

  public volatile AudioAnswerDao _coordinateDao;

  public volatile TextAnswersDao _textAnswerDao;

  public volatile VideoDao _videoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 8. The first hash string must equal the identity_hash inserted into
    // room_master_table below. Editing any CREATE statement without also updating the version and
    // these hashes breaks the check made when the database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeaderboardItem` (`userMobileNo` TEXT NOT NULL, `referralPoints` TEXT, `userFirstname` TEXT, `userFirstnameLocal` TEXT, PRIMARY KEY(`userMobileNo`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Booth` (`boothName` TEXT, `boothNumber` INTEGER, `boothAddress` TEXT, `stateCode` INTEGER, `stateNo` TEXT, `districtCode` INTEGER, `pincode` INTEGER, `id` INTEGER NOT NULL, `boothID` INTEGER NOT NULL, `houses` TEXT, `latitude` REAL, `longitude` REAL, `isLatLongAvailable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`questionType` TEXT, `questionString` TEXT, `id` INTEGER NOT NULL, `isAnswered` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Answer` (`id` INTEGER NOT NULL, `optionText` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Coordinate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` TEXT, `longitude` TEXT, `timestamp` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `audioAnswers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stateNo` TEXT, `acNo` TEXT, `boothNo` TEXT, `houseNo` TEXT, `voterID` TEXT, `audioFiles` TEXT)");
        // houseNo is unique in audioAnswers. A second row with the same houseNo fails unless the
        // insert names a conflict strategy.
        _db.execSQL("CREATE UNIQUE INDEX `index_audioAnswers_houseNo` ON `audioAnswers` (`houseNo`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `textAnswers` (`longitude` TEXT, `latitude` TEXT, `timestamp` TEXT, `stateNo` TEXT, `acNo` TEXT, `boothNo` TEXT, `houseNo` TEXT, `boothID` TEXT, `voterID` TEXT, `voterPhoneNo` TEXT, `answerDetails` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `availableVoters` TEXT)");
        // voterID is unique in textAnswers. SQLite treats NULLs as distinct in a unique index, so
        // several rows with a null voterID are still allowed.
        _db.execSQL("CREATE UNIQUE INDEX `index_textAnswers_voterID` ON `textAnswers` (`voterID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Video` (`questionType` TEXT, `questionString` TEXT, `stateID` INTEGER, `acID` INTEGER, `pcID` INTEGER, `status` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash. INSERT OR REPLACE keeps exactly one such row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b8f7e18c748124dcc9e0099a1fc7cb1b\")");
      }
    }, "b8f7e18c748124dcc9e0099a1fc7cb1b", "55d18c3142d64ff1a252bc575b886622");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Every table created above must be listed here. Queries observing an unlisted table would not
    // be notified of writes to it.
    return new InvalidationTracker(this, "LeaderboardItem","Booth","Question","Answer","Coordinate","audioAnswers","textAnswers","Video");
  }

  @Override
  public AnswerDao getAnswerDao() {
    // The volatile field lets this unlocked read see only a fully built DAO. The second null check
    // inside the lock stops two threads from each creating an instance. The getters below follow
    // the same pattern.
    if (_answerDao != null) {
      return _answerDao;
    } else {
      synchronized(this) {
        if(_answerDao == null) {
          _answerDao = new AnswerDaoImpl(this);
        }
        return _answerDao;
      }
    }
  }

  @Override
  public AudioAnswerDao getCoordinateDao() {
    if (_coordinateDao != null) {
      return _coordinateDao;
    } else {
      synchronized(this) {
        if(_coordinateDao == null) {
          _coordinateDao = new AudioAnswerDaoImpl(this);
        }
        return _coordinateDao;
      }
    }
  }

  @Override
  public BoothDao getBoothDao() {
    if (_boothDao != null) {
      return _boothDao;
    } else {
      synchronized(this) {
        if(_boothDao == null) {
          _boothDao = new BoothDaoImpl(this);
        }
        return _boothDao;
      }
    }
  }

  @Override
  public LeaderboardDao getLeaderboardDao() {
    if (_leaderboardDao != null) {
      return _leaderboardDao;
    } else {
      synchronized(this) {
        if(_leaderboardDao == null) {
          _leaderboardDao = new LeaderboardDaoImpl(this);
        }
        return _leaderboardDao;
      }
    }
  }

  @Override
  public QuestionDao getQuestionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDaoImpl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public TextAnswersDao getTextAnswerDao() {
    if (_textAnswerDao != null) {
      return _textAnswerDao;
    } else {
      synchronized(this) {
        if(_textAnswerDao == null) {
          _textAnswerDao = new TextAnswersDaoImpl(this);
        }
        return _textAnswerDao;
      }
    }
  }

  @Override
  public VideoDao getVideoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDaoImpl(this);
        }
        return _videoDao;
      }
    }
  }
}
