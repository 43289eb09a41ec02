/*
 * Inserts a list of Video rows through the video DAO's insertion adapter inside a single
 * transaction and returns true.
 */
package app.data.dao;

import app.db.dao.VideoDaoImpl;

import com.lorvavo.doortodoor.data.model.db.Video;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertVideosTask implements Callable<Boolean> {
    public final List<Video> videos;
    public final LocalDatabaseImpl database;

    @Override
    public Boolean call() {
        VideoDaoImpl dao = (VideoDaoImpl) this.database.database.getVideoDao();
        dao.database.beginTransaction();

        try {
            // Because the list shares one transaction, an exception on any element rolls back the
            // entire batch.
            dao.__insertionAdapterOfVideo.insert(this.videos);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return true;
    }

    public InsertVideosTask(LocalDatabaseImpl database, List<Video> videos) {
        this.database = database;
        this.videos = videos;
    }
}
