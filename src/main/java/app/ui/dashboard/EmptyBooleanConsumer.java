package app.ui.dashboard;

import io.reactivex.functions.Consumer;

/**
 * Discards the value. It holds no state, so one shared instance suffices.
 */
public final class EmptyBooleanConsumer
    implements Consumer {

    public static final EmptyBooleanConsumer INSTANCE = new EmptyBooleanConsumer();

    @Override
    public final void accept(Object objekt) {
        Boolean value = (Boolean) objekt;
        int k_value = DashboardViewModel.initialCount;
    }
}
