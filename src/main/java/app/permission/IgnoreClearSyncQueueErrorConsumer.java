/*
 * Its accept body is empty, so an error given to it has no effect; INSTANCE is shared.
 */
package app.permission;

import io.reactivex.functions.Consumer;

public final class IgnoreClearSyncQueueErrorConsumer implements Consumer {
  public static final IgnoreClearSyncQueueErrorConsumer INSTANCE = new IgnoreClearSyncQueueErrorConsumer();

  @Override public final void accept(Object error) {
  }
}
