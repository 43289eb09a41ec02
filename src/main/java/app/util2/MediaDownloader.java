package app.util2;

import android.os.AsyncTask;
import android.os.Environment;

import com.lorvavo.doortodoor.data.model.db.Question;
import com.lorvavo.doortodoor.data.model.db.Video;

import app.util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Class for downloading video and audio files
 */

public class MediaDownloader {

  /**
   * Downloads one video file on a background thread and returns no result.
   */
  public static class VideoDownloadTask extends AsyncTask<Void, Long, Void> {

    public String url = null;

    public VideoDownloadTask(Video video) {
      this.url = video.getQuestionString();
    }

    @Override
    protected Void doInBackground(Void... params) {
      // Double quotes are stripped before parsing, and the same cleaned link names the saved file.
      String link = this.url.replace("\"", "");
      File file = null;
      // Any exception ends the download quietly, and a file already begun is deleted.
      try {
        // Create a URL for the desired page
        URL url = new URL(link);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setUseCaches(false);
        connection.setAllowUserInteraction(false);
        connection.connect();
        int fileLength = connection.getContentLength();
        // download the file
        InputStream input = connection.getInputStream();
        // The folder and its parents are created first, since FileOutputStream cannot create
        // missing directories.
        File folder = new File(Environment.getExternalStorageDirectory(), "/acme/gharghar/questions/video/");
        if (!folder.exists()) {
          folder.mkdirs();
        }
        // The file is saved under the name built from the link plus ".mp4". An existing file with
        // that name is overwritten.
        file = new File(Environment.getExternalStorageDirectory() + "/acme/gharghar/questions/video/" +
            CommonUtils.buildResourceName(link) + ".mp4");
        OutputStream output = new FileOutputStream(file);

        byte data[] = new byte[1024];
        long total = 0;
        int count;
        // Reads up to 1024 bytes a pass until read returns -1 at the end of the stream.
        while ((count = input.read(data)) != -1) {

          total += count;
          // Percent done, for example 512 of 2048 bytes gives 25.
          long progress = total * 100 / fileLength;
          output.write(data, 0, count);
        }
        // flushing output
        output.flush();
        // closing streams
        output.close();
        input.close();

      } catch (Exception e) {
        // A broken download leaves no part of a file to be taken for the whole video.
        if (file != null) {
          file.delete();
        }
      }
      return null;
    }

  }

  /**
   * Downloads one audio file. Unlike the video task, the URL is used as given and no extension is
   * added.
   */
  public static class AudioDownloadTask extends AsyncTask<Void, Long, Void> {

    public String url = null;

    public AudioDownloadTask(Question question) {
      this.url = question.getQuestionString();
    }

    @Override
    protected Void doInBackground(Void... params) {
      File file = null;
      try {
        // Create a URL for the desired page
        URL url = new URL(this.url);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setUseCaches(false);
        connection.setAllowUserInteraction(false);
        connection.connect();
        int fileLength = connection.getContentLength();
        // download the file
        InputStream input = connection.getInputStream();
        File folder = new File(Environment.getExternalStorageDirectory(), "/acme/gharghar/questions/audio/");
        if (!folder.exists()) {
          folder.mkdirs();
        }
        // The file name comes straight from CommonUtils.buildResourceName applied to the raw URL.
        file = new File(Environment.getExternalStorageDirectory() + "/acme/gharghar/questions/audio/" +
            CommonUtils.buildResourceName(this.url));
        OutputStream output = new FileOutputStream(file);

        byte data[] = new byte[1024];
        long total = 0;
        int count;
        while ((count = input.read(data)) != -1) {

          total += count;
          long progress = total * 100 / fileLength;
          output.write(data, 0, count);
        }
        // flushing output
        output.flush();
        // closing streams
        output.close();
        input.close();

      } catch (Exception e) {
        // A broken download leaves no part of a file to be taken for the whole audio.
        if (file != null) {
          file.delete();
        }
      }
      return null;
    }

  }
}
