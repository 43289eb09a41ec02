/*
 * View model for the video question screen, with a VideoQuestionNavigator as its view type. It
 * only adds a localized label read under the key goToNextQuestion.
 */
package app.ui.videoquestion;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.rx.SchedulerProvider;

public class VideoQuestionViewModel extends BaseViewModel<VideoQuestionNavigator> {

    /**
     * Field initializers run after the super constructor, so the inherited dataService is read
     * once here; later changes to the multilingual data are not reflected.
     */
    public final ObservableField<String> nextLabel = new ObservableField<>(dataService.getMultilingualData().get("goToNextQuestion"));

    public VideoQuestionViewModel(DataManager dataManager, SchedulerProvider schedulers, Context context) {
        super(dataManager, schedulers, context);
    }

}
