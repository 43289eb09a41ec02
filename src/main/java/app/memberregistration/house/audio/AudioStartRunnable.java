package app.memberregistration.house.audio;

public final class AudioStartRunnable implements Runnable {
    public final AudioQuestionViewModel viewModel;

    @Override
    public final void run() {
        AudioQuestionViewModel AudioQuestionViewModel = this.viewModel;
        // isPlaying is raised before playback starts. getView() must already return the fragment.
        AudioQuestionViewModel.isPlaying.set(true);
        AudioQuestionViewModel.getView().playAudio();
    }

    public AudioStartRunnable(AudioQuestionViewModel AudioQuestionViewModel) {
        this.viewModel = AudioQuestionViewModel;
    }
}
