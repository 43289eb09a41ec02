/*
 * Drops any error handed to accept without acting on it; INSTANCE serves every caller.
 */
package app.permission;

import io.reactivex.functions.Consumer;

public final class IgnoreClearDatabaseErrorConsumer implements Consumer {
  public static final IgnoreClearDatabaseErrorConsumer INSTANCE = new IgnoreClearDatabaseErrorConsumer();

  @Override public final void accept(Object error) {
  }
}
