/*
 * Swallows the error passed to accept, leaving everything unchanged; callers reuse the stateless
 * INSTANCE.
 */
package app.permission;

import io.reactivex.functions.Consumer;

public final class IgnoreClearUserDataErrorConsumer implements Consumer {
  public static final IgnoreClearUserDataErrorConsumer INSTANCE = new IgnoreClearUserDataErrorConsumer();

  @Override public final void accept(Object error) {
  }
}
