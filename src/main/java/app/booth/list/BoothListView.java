package app.booth.list;

/**
 * View contract for the booth list screen's loading indicator.
 */
public interface BoothListView {

    void showLoading();

    void hideLoading();

    /**
     * The header's back area was clicked.
     */
    void onActionClick();

    /**
     * The header's icon was clicked.
     */
    void onRefreshClick();
}
