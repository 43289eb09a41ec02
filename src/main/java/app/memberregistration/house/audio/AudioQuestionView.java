package app.memberregistration.house.audio;

/**
 * Implemented by AudioQuestionFragment, whose playAudio always stops current playback first.
 */
public interface AudioQuestionView {
    void openRecordDialog();

    void playAudio();

    void stopAudio();
}
