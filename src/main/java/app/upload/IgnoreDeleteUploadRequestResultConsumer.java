package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreDeleteUploadRequestResultConsumer implements Consumer {
  public static final IgnoreDeleteUploadRequestResultConsumer INSTANCE = new IgnoreDeleteUploadRequestResultConsumer();

  /**
   * The result of deleting the finished upload request from the store is not used.
   */
  @Override public final void accept(Object object) {
  }
}
