/*
 * A stateless RxJava Consumer whose accept drops whatever it receives, including null.
 */
package app.ui.dashboard;

import io.reactivex.functions.Consumer;

public final class IgnoreClearAnswersErrorConsumer
    implements Consumer {

    /**
     * One instance is shared because the class stores nothing.
     */
    public static final IgnoreClearAnswersErrorConsumer INSTANCE = new IgnoreClearAnswersErrorConsumer();

    @Override
    public final void accept(Object error) {
    }
}
