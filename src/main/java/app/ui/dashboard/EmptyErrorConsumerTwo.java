package app.ui.dashboard;

/**
 * Discards the error. It holds no state, so one shared instance serves everyone.
 */
public final class EmptyErrorConsumerTwo
    implements f.a.l.b {

    public static final EmptyErrorConsumerTwo INSTANCE = new EmptyErrorConsumerTwo();

    @Override
    public final void a(Object cause) {
        Throwable error = (Throwable) cause;
        int k_value = DashboardViewModel.initialCount;
    }
}
