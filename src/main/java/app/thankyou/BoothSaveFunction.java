/*
 * Rx mapping step that ignores its input and returns the presenter's data manager result for
 * inserting the booth given at construction.
 */
package app.thankyou;

import io.reactivex.functions.Function;

import com.lorvavo.doortodoor.data.model.db.Booth;

public final class BoothSaveFunction implements Function {
  public final ThankYouPresenter presenter;

  public final Booth booth;

  @Override
  public final Object apply(Object o) {
    return presenter.dataService.insertBooth(booth);
  }

  public BoothSaveFunction(ThankYouPresenter presenter, Booth booth) {
    this.presenter = presenter;
    this.booth = booth;
  }
}
