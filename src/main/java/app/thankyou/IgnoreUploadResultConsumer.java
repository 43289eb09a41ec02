package app.thankyou;

import io.reactivex.functions.Consumer;

/**
 * One shared instance that keeps no state and drops every value.
 */
public final class IgnoreUploadResultConsumer implements Consumer {
  public static final IgnoreUploadResultConsumer INSTANCE = new IgnoreUploadResultConsumer();

  @Override
  public final void accept(Object isReady) {
    // Result is ignored here.
  }
}
