/*
 * Class with no declared members; GetAudioAnswersTask passes the DAO's instance into
 * AudioFileListType.
 */
package app.data.dao.converter;

public class AudioFileListConverter {}
