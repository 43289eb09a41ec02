/*
 * Rx mapping step that ignores its input and returns the presenter's data manager result for
 * inserting the text-answer request given at construction; the upstream value only decides when
 * the insert runs.
 */
package app.thankyou;

import io.reactivex.functions.Function;

import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;

public final class TextAnswersSaveFunction implements Function {
  public final ThankYouPresenter presenter;

  public final UpdateTextAnswersRequest request;

  @Override
  public final Object apply(Object result) {
    return presenter.dataService.insertTextAnswer(request);
  }

  public TextAnswersSaveFunction(ThankYouPresenter presenter, UpdateTextAnswersRequest request) {
    this.presenter = presenter;
    this.request = request;
  }
}
