/*
 * An RxJava Consumer with no state; accept takes any result value and does nothing with it.
 */
package app.ui.dashboard;

import io.reactivex.functions.Consumer;

public final class IgnoreClearAnswersResultConsumer
    implements Consumer {

    /**
     * The single shared instance serves every caller.
     */
    public static final IgnoreClearAnswersResultConsumer INSTANCE = new IgnoreClearAnswersResultConsumer();

    @Override
    public final void accept(Object result) {
    }
}
