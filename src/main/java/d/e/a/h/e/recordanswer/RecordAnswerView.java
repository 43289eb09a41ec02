package d.e.a.h.e.recordanswer;

/**
 * Callbacks through which the presenter drives the recording screen.
 */
public interface RecordAnswerView {

    void startRecording();

    void stopRecording();

    void updateProgress(Float progressValue);

    void saveAnswer();

    /**
     * Called first when the take is accepted: the recording is stopped so the file is complete.
     */
    void showAnswer();

    /**
     * Called after showAnswer: the accepted take is saved and the flow moves on.
     */
    void hideProgress();
}
