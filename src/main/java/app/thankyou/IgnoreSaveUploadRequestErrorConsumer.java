/*
 * Rx error handler that drops the throwable of a failed upload-request save, shared as INSTANCE.
 */
package app.thankyou;

import io.reactivex.functions.Consumer;

public final class IgnoreSaveUploadRequestErrorConsumer implements Consumer {
  public static final IgnoreSaveUploadRequestErrorConsumer INSTANCE = new IgnoreSaveUploadRequestErrorConsumer();

  @Override
  public final void accept(Object throwable) {
    // Errors are ignored here.
  }
}
