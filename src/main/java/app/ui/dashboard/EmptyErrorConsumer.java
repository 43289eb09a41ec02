package app.ui.dashboard;

/**
 * Discards the error. It holds no state, so one shared instance serves everyone.
 */
public final class EmptyErrorConsumer
    implements f.a.l.b {

    public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

    @Override
    public final void a(Object object) {
        Throwable error = (Throwable) object;
        int k_value = DashboardViewModel.initialCount;
    }
}
