/*
 * Handles a successful videos response by saving the returned videos through the data service,
 * chained through SaveVideosAgainFunction, and by starting a download task for each video whose
 * question type is "video", ignoring case. Save results and errors reach their own consumers on
 * the ui scheduler, and the subscription joins the view model's disposables.
 */
package app.ui.dashboard;

import com.lorvavo.doortodoor.data.model.api.videos.GetVideosResponse;
import com.lorvavo.doortodoor.data.model.db.Video;

import java.util.List;
import java.util.Objects;

import app.util2.MediaDownloader.VideoDownloadTask;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class VideosLoadedConsumer implements Consumer {
    public final DashboardViewModel viewModel;

    public VideosLoadedConsumer(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        DashboardViewModel model = this.viewModel;
        GetVideosResponse response = (GetVideosResponse) object;
        Objects.requireNonNull(model);
        List<Video> items = response.getVideos();
        model.disposables.add(model.dataService.insertVideos(items).flatMap(new SaveVideosAgainFunction(model, items)).subscribeOn(model.schedulers.io()).observeOn(model.schedulers.ui()).subscribe(new SaveVideosResultConsumer(model), new SaveLeaderboardOrVideosErrorConsumer(model), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        for (Video video : response.getVideos()) {
            // getQuestionType() must be non-null for every video, or this loop throws a
            // NullPointerException.
            if (video.getQuestionType().equalsIgnoreCase("video")) {
                // Downloads start right away and do not wait for the save above to finish.
                new VideoDownloadTask(video).execute();
            }
        }
    }
}
