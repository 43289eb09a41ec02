/*
 * Ignores whatever error it is given; the one INSTANCE is shared, since the consumer holds no
 * state.
 */
package app.permission;

import io.reactivex.functions.Consumer;

public final class IgnoreAppVersionErrorConsumer implements Consumer {
  public static final IgnoreAppVersionErrorConsumer INSTANCE = new IgnoreAppVersionErrorConsumer();

  @Override public final void accept(Object error) {
  }
}
