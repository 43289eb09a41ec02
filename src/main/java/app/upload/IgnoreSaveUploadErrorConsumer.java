package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreSaveUploadErrorConsumer implements Consumer {
  public static final IgnoreSaveUploadErrorConsumer INSTANCE = new IgnoreSaveUploadErrorConsumer();

  /**
   * Errors from saving the finished audio upload request are dropped.
   */
  @Override public final void accept(Object object) {
  }
}
