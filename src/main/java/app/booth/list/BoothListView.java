package app.booth.list;

/**
 * View contract for the booth list screen's loading indicator, back and menu actions.
 */
public interface BoothListView {

    void showLoading();

    void hideLoading();

    /**
     * The header's back area was clicked.
     */
    void goBack();

    /**
     * The header's icon was clicked.
     */
    void showMenu();
}
