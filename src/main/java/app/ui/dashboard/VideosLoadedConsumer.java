package app.ui.dashboard;

import com.lorvavo.doortodoor.data.model.api.videos.GetVideosResponse;
import com.lorvavo.doortodoor.data.model.db.Video;

import java.util.List;
import java.util.Objects;

import app.util2.VideoDownloadTask;

/**
 * Saves the received videos and starts one download task per entry whose question type is "video",
 * ignoring case.
 */
public final class VideosLoadedConsumer implements f.a.l.b {
    public final DashboardViewModel viewModel;

    public VideosLoadedConsumer(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object object) {
        DashboardViewModel model = this.viewModel;
        GetVideosResponse response = (GetVideosResponse) object;
        Objects.requireNonNull(model);
        List<Video> items = response.getVideos();
        model.disposables.c(model.dataService.saveVideos(items).b(new VideosSavedFunction(model, items)).h(model.schedulers.io()).d(model.schedulers.ui()).f(new ErrorDismissConsumerThree(model), new ErrorDismissConsumerSix(model), f.a.m.b.a.b, f.a.m.b.a.c));
        // Downloads start right away and do not wait for the save to finish.
        for (Video video : response.getVideos()) {
            if (video.getQuestionType().equalsIgnoreCase("video")) {
                new VideoDownloadTask(video).execute();
            }
        }
    }
}
