/*
 * Times each recording take: restartRecording stops any take, then after 600 ms a
 * StartRecordingRunnable starts a new one and the countdown. The timer runs 16 seconds, updating
 * the number label and the view's progress every 10 ms, and stops recording when it ends. The
 * labels come from the multilingual data.
 */
package d.e.a.h.e.recordanswer;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;

import androidx.databinding.ObservableField;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util2.rx.SchedulerProvider;

public class RecordAnswerPresenter extends BaseViewModel<RecordAnswerView> {

    /**
     * Starts at answer 1; RecordAnswerFragment's onCreate replaces it with the real index.
     */
    public final ObservableField<String> answerLabel = new ObservableField<>(
        this.dataService.getMultilingualData().get("answer")+": 1");

    public final ObservableField<String> startAgainLabel = new ObservableField<>(
        this.dataService.getMultilingualData().get("startAgain"));

    public final ObservableField<String> correctRecordingLabel = new ObservableField<>(
        this.dataService.getMultilingualData().get("correctRecording"));


    public final ObservableField<String> countdownText = new ObservableField<>("15");


    public RecordAnswerPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
        Context context) {
        super(dataManager, schedulerProvider, context);
    }

    public CountDownTimer countDownTimer = new CountDownTimer(16000, 10) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left come from integer division, while progress keeps the fraction:
            // 15420 ms left shows 15 and sends 15.42.
            String s = String.valueOf((int) (millisUntilFinished / 1000));
            countdownText.set(s);
            Float progress = millisUntilFinished / 1000.0f;
            if (getView() != null) {
                getView().updateProgress(progress);
            }
        }

        @Override
        public void onFinish() {
            if (getView() != null) {
                getView().stopRecording();
            }
            countdownText.set("0");
        }
    };

    /**
     * getView is used without a null check, so setView must already have run; RecordAnswerFragment
     * calls this from onViewCreated after setting itself as view in onCreate.
     */
    public void restartRecording() {
        countDownTimer.cancel();
        getView().stopRecording();
        new Handler().postDelayed(new StartRecordingRunnable(this), 600);
    }
}
