/*
 * Rx consumer that discards the result of the upload-request save, so success needs no handling;
 * shared as INSTANCE.
 */
package app.thankyou;

import io.reactivex.functions.Consumer;

public final class IgnoreSaveUploadRequestResultConsumer implements Consumer {
  public static final IgnoreSaveUploadRequestResultConsumer INSTANCE = new IgnoreSaveUploadRequestResultConsumer();

  @Override
  public final void accept(Object isReady) {
    // Result is ignored here.
  }
}
