/*
 * Receives a result and ignores it; holding no state, it needs only the single shared INSTANCE.
 */
package app.permission;

import io.reactivex.functions.Consumer;

public final class IgnoreClearDatabaseResultConsumer implements Consumer {
  public static final IgnoreClearDatabaseResultConsumer INSTANCE = new IgnoreClearDatabaseResultConsumer();

  @Override public final void accept(Object result) {
  }
}
