/*
 * Posted by restartRecording to begin a take after a delay: the view starts recording, the label
 * resets to 15, the progress bar to 16 and the countdown starts.
 */
package d.e.a.h.e.recordanswer;

public final class StartRecordingRunnable implements Runnable {
    public final RecordAnswerPresenter presenter;

    public StartRecordingRunnable(RecordAnswerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // A screen that is gone by now has nothing to record.
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().startRecording();
        presenter.countdownText.set("15");
        Float progress = 16.0f;
        if (presenter.getView() != null) {
            presenter.getView().updateProgress(progress);
        }
        presenter.countDownTimer.start();
    }
}
