/*
 * View calls used by HouseListViewModel: goBack for a null booth, showHouseList on each refresh.
 */
package app.house;

public interface HouseListView {

    void showMenu();

    void goBack();

    void showHouseList();
}
