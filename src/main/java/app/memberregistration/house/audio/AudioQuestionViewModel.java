/*
 * Holds the observable state of the audio-question screen: four labels taken from the multilingual
 * data and four flags. It starts ready to play and not playing, with isAudioEnabled and
 * isRecordVisible false. When a question finishes playing, PlaybackCompletionListener clears the
 * first two flags and sets the other two, and AudioStartRunnable sets isPlaying when it starts
 * playback.
 */
package app.memberregistration.house.audio;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.rx.SchedulerProvider;

public class AudioQuestionViewModel extends BaseViewModel<AudioQuestionView> {
    public final ObservableBoolean isPlaying;
    public final ObservableBoolean isReadyToPlay;
    public final ObservableBoolean isAudioEnabled;
    public final ObservableBoolean isRecordVisible;
    public final ObservableField<String> questionLabel;
    public final ObservableField<String> clickLabel;
    public final ObservableField<String> recordLabel;
    public final ObservableField<String> restartLabel;

    public AudioQuestionViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, Context context) {
        super(dataManager, schedulerProvider, context);
        // Shows question 1 until the fragment's onCreate replaces it with the current question's
        // position.
        this.questionLabel = new ObservableField<>(dataService.getMultilingualData().get("question") +  ": 1");
        this.clickLabel = new ObservableField<>(dataService.getMultilingualData().get("clickForQuestion"));
        this.restartLabel = new ObservableField<>(dataService.getMultilingualData().get("startAgain"));
        this.recordLabel = new ObservableField<>(dataService.getMultilingualData().get("recordAnswer"));
        this.isReadyToPlay = new ObservableBoolean(true);
        this.isPlaying = new ObservableBoolean(false);
        this.isAudioEnabled = new ObservableBoolean(false);
        this.isRecordVisible = new ObservableBoolean(false);

    }
}
