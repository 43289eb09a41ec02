package app.upload;

import com.lorvavo.doortodoor.data.model.api.updatetextanswers.UpdateTextAnswersResponse;

public final class TextAnswersSuccessListener implements f.a.l.b {
  public final UploadPresenter presenter;

  public TextAnswersSuccessListener(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * On server acceptance the head request is saved and the next upload starts.
   */
  @Override public final void a(Object object) {
    UpdateTextAnswersResponse response = (UpdateTextAnswersResponse) object;
    presenter.uploadNextTextAnswers();
  }
}
