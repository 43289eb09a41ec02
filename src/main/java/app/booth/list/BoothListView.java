package app.booth.list;

/**
 * View contract for the booth list screen's loading indicator.
 */
public interface BoothListView {

    void showLoading();

    void hideLoading();
}
