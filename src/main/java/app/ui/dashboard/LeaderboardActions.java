/*
 * Four no-argument view callbacks for menu, loading state and booth list.
 */
package app.ui.dashboard;

public interface LeaderboardActions {

    void showMenu();

    void hideLoading();

    void showLoading();

    void openBoothList();
}
