package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreSaveUploadResultConsumer implements Consumer {
  public static final IgnoreSaveUploadResultConsumer INSTANCE = new IgnoreSaveUploadResultConsumer();

  /**
   * The result of saving the finished upload request is not used.
   */
  @Override public final void accept(Object object) {
  }
}
