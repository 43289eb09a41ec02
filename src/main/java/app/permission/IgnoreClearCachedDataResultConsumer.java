/*
 * Consumer whose accept discards the result it receives; the stateless INSTANCE can be shared
 * without copies.
 */
package app.permission;

import io.reactivex.functions.Consumer;

public final class IgnoreClearCachedDataResultConsumer implements Consumer {
  public static final IgnoreClearCachedDataResultConsumer INSTANCE = new IgnoreClearCachedDataResultConsumer();

  @Override public final void accept(Object result) {
  }
}
