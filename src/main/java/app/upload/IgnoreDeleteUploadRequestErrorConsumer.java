package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreDeleteUploadRequestErrorConsumer implements Consumer {
  public static final IgnoreDeleteUploadRequestErrorConsumer INSTANCE = new IgnoreDeleteUploadRequestErrorConsumer();

  /**
   * Errors from deleting the finished audio upload request from the store are dropped.
   */
  @Override public final void accept(Object object) {
  }
}
