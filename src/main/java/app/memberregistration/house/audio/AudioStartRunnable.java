/*
 * Marks the audio view model as playing, then asks its view, which must be set, to play the
 * current question from the start.
 */
package app.memberregistration.house.audio;

public final class AudioStartRunnable implements Runnable {
    public final AudioQuestionViewModel viewModel;

    @Override
    public final void run() {
        viewModel.isPlaying.set(true);
        viewModel.getView().playAudio();
    }

    public AudioStartRunnable(AudioQuestionViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
