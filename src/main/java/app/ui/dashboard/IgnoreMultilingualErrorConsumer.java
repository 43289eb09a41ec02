/*
 * A stateless RxJava Consumer that swallows each value passed to accept without any effect.
 */
package app.ui.dashboard;

import io.reactivex.functions.Consumer;

public final class IgnoreMultilingualErrorConsumer
    implements Consumer {

    public static final IgnoreMultilingualErrorConsumer INSTANCE = new IgnoreMultilingualErrorConsumer();

    /**
     * The empty body means nothing is thrown, logged or stored.
     */
    @Override
    public final void accept(Object error) {
    }
}
