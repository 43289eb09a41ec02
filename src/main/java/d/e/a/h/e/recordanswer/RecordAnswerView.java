package d.e.a.h.e.recordanswer;

/**
 * Callbacks through which the presenter drives the recording screen.
 */
public interface RecordAnswerView {

    void startRecording();

    /**
     * Also called first when the take is accepted, so the file is complete before it is saved.
     */
    void stopRecording();

    void updateProgress(Float progressValue);

    /**
     * Called after stopRecording when the take is accepted: it is saved and the flow moves on.
     */
    void saveAnswer();
}
