package app.ui.dashboard;

/**
 * Discards the value. It holds no state, so one shared instance suffices.
 */
public final class EmptyBooleanConsumer
    implements f.a.l.b {

    public static final EmptyBooleanConsumer INSTANCE = new EmptyBooleanConsumer();

    @Override
    public final void a(Object objekt) {
        Boolean value = (Boolean) objekt;
        int k_value = DashboardViewModel.initialCount;
    }
}
