/*
 * TypeToken subclass capturing List<AudioFile>; GetAudioAnswersTask uses its getType() to parse
 * the audioFiles JSON column.
 */
package app.data.dao.converter;

import com.google.gson.reflect.TypeToken;

import com.lorvavo.doortodoor.data.model.api.multipartupload.AudioFile;

import java.util.List;

public class AudioFileListType extends TypeToken<List<AudioFile>> {
    public AudioFileListType(AudioFileListConverter converter) {}
}
