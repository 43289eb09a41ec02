package app.thankyou;

import io.reactivex.functions.Consumer;

/**
 * One shared instance that keeps no state and drops every error.
 */
public final class IgnoreUploadErrorConsumer implements Consumer {
  public static final IgnoreUploadErrorConsumer INSTANCE = new IgnoreUploadErrorConsumer();

  @Override
  public final void accept(Object throwable) {
    // Errors are ignored here.
  }
}
