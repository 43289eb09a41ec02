/*
 * After the server accepts the head text-answer request, tells the presenter to drop it and send
 * the next one.
 */
package app.upload;

import io.reactivex.functions.Consumer;

public final class TextAnswersSuccessListener implements Consumer {
  public final UploadPresenter presenter;

  public TextAnswersSuccessListener(UploadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object object) {
    presenter.uploadNextTextAnswers();
  }
}
