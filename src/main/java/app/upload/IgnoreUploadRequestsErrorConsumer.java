/*
 * Shared no-op error consumer for loading stored audio upload requests; errors never reach the
 * view.
 */
package app.upload;

import io.reactivex.functions.Consumer;

public final class IgnoreUploadRequestsErrorConsumer implements Consumer {
  public static final IgnoreUploadRequestsErrorConsumer INSTANCE = new IgnoreUploadRequestsErrorConsumer();

  @Override public final void accept(Object object) {
  }
}
