/*
 * Consumer that ignores the result it is given; the stateless INSTANCE can be handed to any
 * subscriber.
 */
package app.permission;

import io.reactivex.functions.Consumer;

public final class IgnoreClearUserDataResultConsumer implements Consumer {
  public static final IgnoreClearUserDataResultConsumer INSTANCE = new IgnoreClearUserDataResultConsumer();

  @Override public final void accept(Object result) {
  }
}
