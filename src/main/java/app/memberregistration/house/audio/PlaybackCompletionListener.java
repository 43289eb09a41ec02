package app.memberregistration.house.audio;

import android.media.MediaPlayer;

/**
 * When playback ends, this hands false to isReadyToPlay and isPlaying, and true to isAudioEnabled
 * and isRecordVisible. The fragment's viewModel must be set by then.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioQuestionFragment fragment;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioQuestionViewModel viewModel = this.fragment.viewModel;
        viewModel.isReadyToPlay.set(false);
        viewModel.isPlaying.set(false);
        viewModel.isAudioEnabled.set(true);
        viewModel.isRecordVisible.set(true);
    }

    public PlaybackCompletionListener(AudioQuestionFragment fragment) {
        this.fragment = fragment;
    }
}
