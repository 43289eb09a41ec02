/*
 * Counts one finished audio file upload by calling onAudioUploaded on the presenter, ignoring the
 * emitted value.
 */
package app.upload;

import io.reactivex.functions.Consumer;

public final class AudioUploadSuccessListener implements Consumer {
  public final UploadPresenter presenter;

  public AudioUploadSuccessListener(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object object) {
    presenter.onAudioUploaded();
  }
}
