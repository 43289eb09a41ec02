/*
 * Rx mapping step that ignores its input and returns the presenter's data manager result for
 * inserting the upload request given at construction; the upstream value only decides when the
 * insert runs.
 */
package app.thankyou;

import io.reactivex.functions.Function;

import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;

public final class SaveUploadRequestFunction implements Function {
  public final ThankYouPresenter presenter;

  public final MultipartUploadRequest request;

  @Override
  public final Object apply(Object result) {
    return presenter.dataService.insertUploadRequest(request);
  }

  public SaveUploadRequestFunction(ThankYouPresenter presenter, MultipartUploadRequest request) {
    this.presenter = presenter;
    this.request = request;
  }
}
