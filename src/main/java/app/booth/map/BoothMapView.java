package app.booth.map;

/**
 * View contract for the booth map screen's submit, menu and back actions.
 */
public interface BoothMapView {

    void submit();

    void showMenu();

    void goBack();
}
