/*
 * Consumer whose accept does nothing, so any error passed to it is dropped; INSTANCE is reused.
 */
package app.permission;

import io.reactivex.functions.Consumer;

public final class IgnoreClearCachedDataErrorConsumer implements Consumer {
  public static final IgnoreClearCachedDataErrorConsumer INSTANCE = new IgnoreClearCachedDataErrorConsumer();

  @Override public final void accept(Object error) {
  }
}
