package d.e.a.h.e.recordanswer;

/**
 * Callbacks through which the presenter drives the recording screen.
 */
public interface RecordAnswerView {

    void startRecording();

    void stopRecording();

    void updateProgress(Float progressValue);

    void saveAnswer();
}
