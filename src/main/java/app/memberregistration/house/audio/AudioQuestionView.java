package app.memberregistration.house.audio;

/**
 * Implemented by AudioQuestionFragment, whose playAudio always stops current playback first.
 */
public interface AudioQuestionView {
    void openRecordDialog();

    void playAudio();

    /**
     * Also used to start again: the current playback stops, and AudioStartRunnable plays the
     * question from the beginning shortly after.
     */
    void stopAudio();

    /**
     * Pauses or resumes playback to match the view model's isPlaying flag.
     */
    void togglePlayPause();
}
