package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * Discards the error. It holds no state, so one shared instance serves everyone.
 */
public final class EmptyErrorConsumer
    implements Consumer {

    public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

    @Override
    public final void accept(Object object) {
        Throwable error = (Throwable) object;
        int k_value = DashboardViewModel.initialCount;
    }
}
