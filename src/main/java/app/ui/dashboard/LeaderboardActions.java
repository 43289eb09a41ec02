package app.ui.dashboard;

/**
 * Four no-argument actions that any implementer must provide.
 */
public interface LeaderboardActions {

    void onRetry();

    void onClose();

    void onRefresh();

    void onSubmit();
}
