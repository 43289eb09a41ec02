/*
 * Reads every row of the audioAnswers table and turns each row into a MultipartUploadRequest,
 * returning them as a list in cursor order. Column indexes are looked up once by name. For each
 * row the scalar columns are copied through setters, and the audioFiles column, stored as JSON
 * text, is parsed with Gson into a list of AudioFile. The cursor and the pooled query are released
 * in finally, even if mapping a row throws.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.data.dao.converter.AudioFileListConverter;
import app.data.dao.converter.AudioFileListType;
import app.db.dao.AudioAnswerDaoImpl;
import com.google.gson.Gson;
import com.lorvavo.doortodoor.data.model.api.multipartupload.AudioFile;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class GetAudioAnswersTask implements Callable {
  public final LocalDatabaseImpl localDatabase;

  public GetAudioAnswersTask(LocalDatabaseImpl localDatabase) {
    this.localDatabase = localDatabase;
  }

  @Override
  public final Object call() {
    final AudioAnswerDaoImpl _dao = (AudioAnswerDaoImpl) localDatabase.database.getAudioAnswerDao();
    Objects.requireNonNull(_dao);
    final String _sql = "SELECT * FROM audioAnswers";
    // The query has no bind arguments, hence the count of 0 when taking a statement from Room's
    // shared pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = _dao.database.query(_statement);
    try {
      // getColumnIndexOrThrow fails at once if a column is absent, rather than reading from a
      // wrong index later.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStateNo = _cursor.getColumnIndexOrThrow("stateNo");
      final int _cursorIndexOfAcNo = _cursor.getColumnIndexOrThrow("acNo");
      final int _cursorIndexOfBoothNo = _cursor.getColumnIndexOrThrow("boothNo");
      final int _cursorIndexOfHouseNo = _cursor.getColumnIndexOrThrow("houseNo");
      final int _cursorIndexOfVoterID = _cursor.getColumnIndexOrThrow("voterID");
      final int _cursorIndexOfAudioFiles = _cursor.getColumnIndexOrThrow("audioFiles");
      // Sized to the row count so the list never has to grow while rows are added.
      final List<MultipartUploadRequest> _result = new ArrayList<MultipartUploadRequest>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MultipartUploadRequest _item = new MultipartUploadRequest();
        Integer _tmpId;
        // id is nullable, so a NULL column gives a null Integer instead of whatever getInt would
        // yield for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpStateNo;
        _tmpStateNo = _cursor.getString(_cursorIndexOfStateNo);
        _item.setStateNo(_tmpStateNo);
        final String _tmpAcNo;
        _tmpAcNo = _cursor.getString(_cursorIndexOfAcNo);
        _item.setAcNo(_tmpAcNo);
        final String _tmpBoothNo;
        _tmpBoothNo = _cursor.getString(_cursorIndexOfBoothNo);
        _item.setBoothNo(_tmpBoothNo);
        final String _tmpHouseNo;
        _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
        _item.setHouseNo(_tmpHouseNo);
        final String _tmpVoterID;
        _tmpVoterID = _cursor.getString(_cursorIndexOfVoterID);
        _item.setVoterID(_tmpVoterID);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAudioFiles);
        final List<AudioFile> _tmpAudioFiles;
        final AudioFileListConverter _converter = _dao.audioFileConverter;
        Objects.requireNonNull(_converter);
        // The TypeToken subclass carries List<AudioFile> so Gson knows the element type. A NULL
        // column string makes fromJson return null.
        final Type _audioFilesType = new AudioFileListType(_converter).getType();
        _tmpAudioFiles = new Gson().fromJson(_tmp, _audioFilesType);
        _item.setAudioFiles(_tmpAudioFiles);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
