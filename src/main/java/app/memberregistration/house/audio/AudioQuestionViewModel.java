package app.memberregistration.house.audio;

import android.content.Context;

import c.i.k_2;
import c.i.l;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.rx.SchedulerProvider;

/**
 * Texts and flags for the audio question screen, with texts built from translations.
 */
public class AudioQuestionViewModel extends BaseViewModel<AudioQuestionView> {
    public final k_2 isPlaying;
    public final k_2 isReadyToPlay;
    public final k_2 isAudioEnabled;
    public final k_2 isRecordVisible;
    public final l<String> questionLabel;
    public final l<String> clickLabel;
    public final l<String> recordLabel;
    public final l<String> restartLabel;

    public AudioQuestionViewModel(DataManager DataManager, SchedulerProvider SchedulerProvider, Context context) {
        super(DataManager, SchedulerProvider, context);
        // Starts as the "question" translation followed by ": 1". AudioQuestionFragment replaces
        // it with the actual question number.
        this.questionLabel = new l<>(dataService.getTranslations().get("question") +  ": 1");
        this.clickLabel = new l<>(dataService.getTranslations().get("clickForQuestion"));
        this.restartLabel = new l<>(dataService.getTranslations().get("startAgain"));
        this.recordLabel = new l<>(dataService.getTranslations().get("recordAnswer"));
        // At first only playing is offered. The audio and record flags get true once the first
        // playback completes.
        this.isReadyToPlay = new k_2(true);
        this.isPlaying = new k_2(false);
        this.isAudioEnabled = new k_2(false);
        this.isRecordVisible = new k_2(false);

    }
}
