package app.memberregistration.house.audio;

import android.media.MediaPlayer;

/**
 * When playback ends, this hands false to isReadyToPlay and isPlaying, and true to isAudioEnabled
 * and isRecordVisible. The fragment's viewModel3 must be set by then.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioQuestionFragment fragment;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioQuestionViewModel AudioQuestionViewModel = this.fragment.viewModel3;
        AudioQuestionViewModel.isReadyToPlay.set(false);
        AudioQuestionViewModel.isPlaying.set(false);
        AudioQuestionViewModel.isAudioEnabled.set(true);
        AudioQuestionViewModel.isRecordVisible.set(true);
    }

    public PlaybackCompletionListener(AudioQuestionFragment AudioQuestionFragment) {
        this.fragment = AudioQuestionFragment;
    }
}
