package app.booth.map;

/**
 * View contract for the booth map screen's success and loading states.
 */
public interface BoothMapView {

    void showSuccess();

    void showLoading();

    void hideLoading();
}
