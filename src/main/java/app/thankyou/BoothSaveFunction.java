package app.thankyou;

import com.lorvavo.doortodoor.data.model.db.Booth;

/**
 * Drops the incoming value and returns the result of inserting the booth.
 */
public final class BoothSaveFunction implements f.a.l.c_2 {
  public final ThankYouPresenter presenter;

  public final Booth booth;

  @Override
  public final Object a(Object o) {
    return presenter.dataService.insertBooth(booth);
  }

  public BoothSaveFunction(ThankYouPresenter presenter, Booth booth) {
    this.presenter = presenter;
    this.booth = booth;
  }
}
