package app.upload;

import com.lorvavo.doortodoor.data.model.api.multipartupload.MultipartUploadResponse;

public final class AudioUploadSuccessListener implements f.a.l.b {
  public final UploadPresenter presenter;

  public AudioUploadSuccessListener(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Called once per uploaded file; the presenter counts these down before moving on.
   */
  @Override public final void a(Object object) {
    MultipartUploadResponse response = (MultipartUploadResponse) object;
    presenter.onAudioUploaded();
  }
}
