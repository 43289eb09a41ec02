/*
 * Accepts a result and does nothing with it; the shared INSTANCE suffices because nothing is
 * stored.
 */
package app.permission;

import io.reactivex.functions.Consumer;

public final class IgnoreClearSyncQueueResultConsumer implements Consumer {
  public static final IgnoreClearSyncQueueResultConsumer INSTANCE = new IgnoreClearSyncQueueResultConsumer();

  @Override public final void accept(Object result) {
  }
}
