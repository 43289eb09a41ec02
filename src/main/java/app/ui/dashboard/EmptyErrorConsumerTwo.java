package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * Discards the error. It holds no state, so one shared instance serves everyone.
 */
public final class EmptyErrorConsumerTwo
    implements Consumer {

    public static final EmptyErrorConsumerTwo INSTANCE = new EmptyErrorConsumerTwo();

    @Override
    public final void accept(Object cause) {
        Throwable error = (Throwable) cause;
        int k_value = DashboardViewModel.initialCount;
    }
}
