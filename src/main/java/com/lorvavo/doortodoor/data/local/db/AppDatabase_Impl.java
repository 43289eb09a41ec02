/*
 * Concrete Room database for the app's eight tables, from leaderboard entries and booths to stored
 * text and audio answers. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates the schema at version 8, and Room opens the SQLite file through the resulting helper.
 * onOpen then records the database and starts the invalidation tracker, whose table list comes
 * from createInvalidationTracker. clearAllTables empties every table in one transaction and
 * compacts the file. Each DAO getter creates its DAO on first use under a lock on this object and
 * keeps it in a volatile field for later calls.
 */
package com.lorvavo.doortodoor.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instances, null until the matching getter first runs. They are volatile so that a
   * thread reading a non-null value in a getter's unlocked fast path also sees the DAO fully
   * constructed.
   */
  public volatile LeaderboardDao _leaderboardDao;

  public volatile BoothDao _boothDao;

  public volatile QuestionDao _questionDao;

  public volatile AnswerDao _answerDao;

  public volatile AudioAnswerDao _audioAnswerDao;

  public volatile TextAnswersDao _textAnswersDao;

  public volatile VideoDao _videoDao;

  /**
   * Called by Room to build the helper that opens the database file. The helper combines the
   * factory and context from the configuration with the RoomOpenHelper callback below, so every
   * create, open and migration of the file goes through the delegate methods.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 8 is the schema version. The first hash string after the delegate is the identity hash that
    // createAllTables writes into room_master_table, and the stored value is compared with it when
    // the file is opened, so the two strings must stay identical.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on a new file and after dropAllTables. Every table uses IF NOT EXISTS, so a
        // repeated run leaves existing tables untouched. LeaderboardItem is keyed by the mobile
        // number text; Booth, Question, Answer and Video by an integer id without AUTOINCREMENT;
        // and Coordinate, audioAnswers and textAnswers by AUTOINCREMENT ids that SQLite assigns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeaderboardItem` (`userMobileNo` TEXT NOT NULL, `referralPoints` TEXT, `userFirstname` TEXT, `userFirstnameLocal` TEXT, PRIMARY KEY(`userMobileNo`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Booth` (`boothName` TEXT, `boothNumber` INTEGER, `boothAddress` TEXT, `stateCode` INTEGER, `stateNo` TEXT, `districtCode` INTEGER, `pincode` INTEGER, `id` INTEGER NOT NULL, `boothID` INTEGER NOT NULL, `houses` TEXT, `latitude` REAL, `longitude` REAL, `isLatLongAvailable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`questionType` TEXT, `questionString` TEXT, `id` INTEGER NOT NULL, `isAnswered` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Answer` (`id` INTEGER NOT NULL, `optionText` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Coordinate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` TEXT, `longitude` TEXT, `timestamp` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `audioAnswers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stateNo` TEXT, `acNo` TEXT, `boothNo` TEXT, `houseNo` TEXT, `voterID` TEXT, `audioFiles` TEXT)");
        // Allows one audio row per houseNo: inserting a second row with the same non-null houseNo
        // violates this unique index, while SQLite lets several rows with a NULL houseNo coexist.
        // The index disappears with its table when dropAllTables runs, so a later createAllTables
        // can create it again.
        _db.execSQL("CREATE UNIQUE INDEX `index_audioAnswers_houseNo` ON `audioAnswers` (`houseNo`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `textAnswers` (`longitude` TEXT, `latitude` TEXT, `timestamp` TEXT, `stateNo` TEXT, `acNo` TEXT, `boothNo` TEXT, `houseNo` TEXT, `boothID` TEXT, `voterID` TEXT, `voterPhoneNo` TEXT, `answerDetails` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `availableVoters` TEXT)");
        // The same rule applies to textAnswers: at most one row per non-null voterID, so a voter's
        // text answers live in a single row.
        _db.execSQL("CREATE UNIQUE INDEX `index_textAnswers_voterID` ON `textAnswers` (`voterID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Video` (`questionType` TEXT, `questionString` TEXT, `stateID` INTEGER, `acID` INTEGER, `pcID` INTEGER, `status` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is the only table created here that dropAllTables leaves in place;
        // INSERT OR REPLACE on the fixed key 42 keeps it at one row holding the identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b8f7e18c748124dcc9e0099a1fc7cb1b\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the eight entity tables, which removes their unique indices with them.
        // room_master_table is kept and is rewritten the next time createAllTables runs.
        _db.execSQL("DROP TABLE IF EXISTS `LeaderboardItem`");
        _db.execSQL("DROP TABLE IF EXISTS `Booth`");
        _db.execSQL("DROP TABLE IF EXISTS `Question`");
        _db.execSQL("DROP TABLE IF EXISTS `Answer`");
        _db.execSQL("DROP TABLE IF EXISTS `Coordinate`");
        _db.execSQL("DROP TABLE IF EXISTS `audioAnswers`");
        _db.execSQL("DROP TABLE IF EXISTS `textAnswers`");
        _db.execSQL("DROP TABLE IF EXISTS `Video`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards creation to every callback registered on the database builder, in registration
        // order; a null list means none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the invalidation tracker initialised before the callbacks run,
        // so that a callback which queries or observes tables already sees a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration alters tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares, table by table, the schema Room expects with what TableInfo.read finds in the
      // file, and returns at the first mismatch with both descriptions in the message. Each column
      // is given as name, SQL type, not-null flag, position in the primary key (1 for the key
      // column, 0 otherwise) and default value. For example, Booth's id is INTEGER, not null, key
      // position 1, while boothID is INTEGER, not null, position 0. An extra, missing or retyped
      // column, or a differing index, makes the table unequal.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLeaderboardItem = new HashMap<String, TableInfo.Column>(4);
        _columnsLeaderboardItem.put("userMobileNo", new TableInfo.Column("userMobileNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaderboardItem.put("referralPoints", new TableInfo.Column("referralPoints", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaderboardItem.put("userFirstname", new TableInfo.Column("userFirstname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaderboardItem.put("userFirstnameLocal", new TableInfo.Column("userFirstnameLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeaderboardItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeaderboardItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeaderboardItem = new TableInfo("LeaderboardItem", _columnsLeaderboardItem, _foreignKeysLeaderboardItem, _indicesLeaderboardItem);
        final TableInfo _existingLeaderboardItem = TableInfo.read(_db, "LeaderboardItem");
        if (! _infoLeaderboardItem.equals(_existingLeaderboardItem)) {
          // The text before the period names the table and its entity class; it only shapes the
          // message and plays no part in the check.
          return new RoomOpenHelper.ValidationResult(false, "LeaderboardItem(com.lorvavo.doortodoor.data.model.db.LeaderboardItem).\n"
                  + " Expected:\n" + _infoLeaderboardItem + "\n"
                  + " Found:\n" + _existingLeaderboardItem);
        }
        final HashMap<String, TableInfo.Column> _columnsBooth = new HashMap<String, TableInfo.Column>(13);
        _columnsBooth.put("boothName", new TableInfo.Column("boothName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooth.put("boothNumber", new TableInfo.Column("boothNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooth.put("boothAddress", new TableInfo.Column("boothAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooth.put("stateCode", new TableInfo.Column("stateCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooth.put("stateNo", new TableInfo.Column("stateNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooth.put("districtCode", new TableInfo.Column("districtCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooth.put("pincode", new TableInfo.Column("pincode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooth.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooth.put("boothID", new TableInfo.Column("boothID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooth.put("houses", new TableInfo.Column("houses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooth.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooth.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooth.put("isLatLongAvailable", new TableInfo.Column("isLatLongAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooth = new TableInfo("Booth", _columnsBooth, _foreignKeysBooth, _indicesBooth);
        final TableInfo _existingBooth = TableInfo.read(_db, "Booth");
        if (! _infoBooth.equals(_existingBooth)) {
          return new RoomOpenHelper.ValidationResult(false, "Booth(com.lorvavo.doortodoor.data.model.db.Booth).\n"
                  + " Expected:\n" + _infoBooth + "\n"
                  + " Found:\n" + _existingBooth);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(4);
        _columnsQuestion.put("questionType", new TableInfo.Column("questionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("questionString", new TableInfo.Column("questionString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("isAnswered", new TableInfo.Column("isAnswered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestion = new TableInfo("Question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "Question");
        if (! _infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "Question(com.lorvavo.doortodoor.data.model.db.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsAnswer = new HashMap<String, TableInfo.Column>(2);
        _columnsAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("optionText", new TableInfo.Column("optionText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswer = new TableInfo("Answer", _columnsAnswer, _foreignKeysAnswer, _indicesAnswer);
        final TableInfo _existingAnswer = TableInfo.read(_db, "Answer");
        if (! _infoAnswer.equals(_existingAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "Answer(com.lorvavo.doortodoor.data.model.db.Answer).\n"
                  + " Expected:\n" + _infoAnswer + "\n"
                  + " Found:\n" + _existingAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsCoordinate = new HashMap<String, TableInfo.Column>(4);
        _columnsCoordinate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoordinate.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoordinate.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoordinate.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoordinate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoordinate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoordinate = new TableInfo("Coordinate", _columnsCoordinate, _foreignKeysCoordinate, _indicesCoordinate);
        final TableInfo _existingCoordinate = TableInfo.read(_db, "Coordinate");
        if (! _infoCoordinate.equals(_existingCoordinate)) {
          return new RoomOpenHelper.ValidationResult(false, "Coordinate(com.lorvavo.doortodoor.data.model.db.Coordinate).\n"
                  + " Expected:\n" + _infoCoordinate + "\n"
                  + " Found:\n" + _existingCoordinate);
        }
        final HashMap<String, TableInfo.Column> _columnsAudioAnswers = new HashMap<String, TableInfo.Column>(7);
        _columnsAudioAnswers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAnswers.put("stateNo", new TableInfo.Column("stateNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAnswers.put("acNo", new TableInfo.Column("acNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAnswers.put("boothNo", new TableInfo.Column("boothNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAnswers.put("houseNo", new TableInfo.Column("houseNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAnswers.put("voterID", new TableInfo.Column("voterID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioAnswers.put("audioFiles", new TableInfo.Column("audioFiles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioAnswers = new HashSet<TableInfo.ForeignKey>(0);
        // The expected index must match the one createAllTables builds: same name, unique, over
        // houseNo alone. Dropping UNIQUE on either side would make validation fail.
        final HashSet<TableInfo.Index> _indicesAudioAnswers = new HashSet<TableInfo.Index>(1);
        _indicesAudioAnswers.add(new TableInfo.Index("index_audioAnswers_houseNo", true, Arrays.asList("houseNo")));
        final TableInfo _infoAudioAnswers = new TableInfo("audioAnswers", _columnsAudioAnswers, _foreignKeysAudioAnswers, _indicesAudioAnswers);
        final TableInfo _existingAudioAnswers = TableInfo.read(_db, "audioAnswers");
        if (! _infoAudioAnswers.equals(_existingAudioAnswers)) {
          // The entity class named for audioAnswers is MultipartUploadRequest, and for textAnswers
          // below it is UpdateTextAnswersRequest; the check compares table names and columns, not
          // these class names.
          return new RoomOpenHelper.ValidationResult(false, "audioAnswers(com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest).\n"
                  + " Expected:\n" + _infoAudioAnswers + "\n"
                  + " Found:\n" + _existingAudioAnswers);
        }
        final HashMap<String, TableInfo.Column> _columnsTextAnswers = new HashMap<String, TableInfo.Column>(13);
        _columnsTextAnswers.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextAnswers.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextAnswers.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextAnswers.put("stateNo", new TableInfo.Column("stateNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextAnswers.put("acNo", new TableInfo.Column("acNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextAnswers.put("boothNo", new TableInfo.Column("boothNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextAnswers.put("houseNo", new TableInfo.Column("houseNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextAnswers.put("boothID", new TableInfo.Column("boothID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextAnswers.put("voterID", new TableInfo.Column("voterID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextAnswers.put("voterPhoneNo", new TableInfo.Column("voterPhoneNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextAnswers.put("answerDetails", new TableInfo.Column("answerDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextAnswers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextAnswers.put("availableVoters", new TableInfo.Column("availableVoters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextAnswers = new HashSet<TableInfo.Index>(1);
        _indicesTextAnswers.add(new TableInfo.Index("index_textAnswers_voterID", true, Arrays.asList("voterID")));
        final TableInfo _infoTextAnswers = new TableInfo("textAnswers", _columnsTextAnswers, _foreignKeysTextAnswers, _indicesTextAnswers);
        final TableInfo _existingTextAnswers = TableInfo.read(_db, "textAnswers");
        if (! _infoTextAnswers.equals(_existingTextAnswers)) {
          return new RoomOpenHelper.ValidationResult(false, "textAnswers(com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest).\n"
                  + " Expected:\n" + _infoTextAnswers + "\n"
                  + " Found:\n" + _existingTextAnswers);
        }
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(7);
        _columnsVideo.put("questionType", new TableInfo.Column("questionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("questionString", new TableInfo.Column("questionString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("stateID", new TableInfo.Column("stateID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("acID", new TableInfo.Column("acID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("pcID", new TableInfo.Column("pcID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo("Video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(_db, "Video");
        if (! _infoVideo.equals(_existingVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "Video(com.lorvavo.doortodoor.data.model.db.Video).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        // All eight tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b8f7e18c748124dcc9e0099a1fc7cb1b", "55d18c3142d64ff1a252bc575b886622");
    // Hands the configuration's database name, which may be null for an in-memory database, and
    // the callback above to the configured helper factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Lists every table so that observers of any of them are told of writes; a table added to
    // createAllTables must also be added here, or queries watching it will not be notified.
    return new InvalidationTracker(this, "LeaderboardItem","Booth","Question","Answer","Coordinate","audioAnswers","textAnswers","Video");
  }

  /**
   * Empties all eight tables but keeps their schema and room_master_table. assertNotMainThread
   * throws when called on the main thread unless the builder allowed main-thread queries. The
   * deletes run in one transaction: if any of them fails, setTransactionSuccessful is skipped and
   * endTransaction rolls every delete back. DELETE does not reset AUTOINCREMENT counters, so if
   * textAnswers last used id 57, the next insert after clearing still gets 58.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LeaderboardItem`");
      _db.execSQL("DELETE FROM `Booth`");
      _db.execSQL("DELETE FROM `Question`");
      _db.execSQL("DELETE FROM `Answer`");
      _db.execSQL("DELETE FROM `Coordinate`");
      _db.execSQL("DELETE FROM `audioAnswers`");
      _db.execSQL("DELETE FROM `textAnswers`");
      _db.execSQL("DELETE FROM `Video`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded. A full WAL checkpoint writes the log back into
      // the main file, and VACUUM then shrinks it. SQLite refuses VACUUM inside a transaction, so
      // it runs only when no enclosing transaction is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AnswerDao getAnswerDao() {
    // Uses double-checked locking: the unlocked read returns a cached DAO cheaply, and the second
    // null test inside synchronized(this) stops two first callers from each building one, so every
    // caller gets the same AnswerDaoImpl. The other six getters follow the same pattern, each with
    // its own field.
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
  public AudioAnswerDao getAudioAnswerDao() {
    // Same pattern for AudioAnswerDaoImpl; the lock is this database object, shared by all seven
    // getters, so first calls to different getters briefly wait on each other.
    if (_audioAnswerDao != null) {
      return _audioAnswerDao;
    } else {
      synchronized(this) {
        if(_audioAnswerDao == null) {
          _audioAnswerDao = new AudioAnswerDaoImpl(this);
        }
        return _audioAnswerDao;
      }
    }
  }

  @Override
  public BoothDao getBoothDao() {
    // Creates BoothDaoImpl over this database once; later calls reuse it.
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
    // Returns the single LeaderboardDaoImpl for this database, built on the first call.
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
    // QuestionDaoImpl is built once on first use and then shared by all callers.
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
  public TextAnswersDao getTextAnswersDao() {
    // TextAnswersDaoImpl is created on first call under the shared lock and cached afterwards.
    if (_textAnswersDao != null) {
      return _textAnswersDao;
    } else {
      synchronized(this) {
        if(_textAnswersDao == null) {
          _textAnswersDao = new TextAnswersDaoImpl(this);
        }
        return _textAnswersDao;
      }
    }
  }

  @Override
  public VideoDao getVideoDao() {
    // Returns the DAO for the Video table, built once the same way as the others.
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
