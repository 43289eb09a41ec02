package app.ui.dashboard;

import java.util.Objects;

/**
 * Ignores the error and only checks that the model is non-null, throwing NullPointerException if
 * it is null.
 */
public final class NullCheckErrorConsumer implements f.a.l.b {
    public final DashboardViewModel viewModel;

    public NullCheckErrorConsumer(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object object) {
        DashboardViewModel model = this.viewModel;
        Throwable throwable = (Throwable) object;
        Objects.requireNonNull(model);
    }
}
