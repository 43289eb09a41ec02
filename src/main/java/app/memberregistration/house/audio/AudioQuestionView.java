package app.memberregistration.house.audio;

/**
 * Implemented by AudioQuestionFragment, whose playAudio always stops current playback first.
 */
public interface AudioQuestionView {
    void openRecordDialog();

    void playAudio();

    void stopAudio();

    /**
     * Stops the current playback so the question can be played again from the start.
     */
    void startRecording();

    /**
     * Pauses or resumes playback to match the view model's isPlaying flag.
     */
    void togglePlayPause();
}
