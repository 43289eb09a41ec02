/*
 * Actions the house screen supplies to its view model: going back and showing the menu.
 */
package app.memberregistration.house;

public interface HouseViewCallbacks {

    void onBackClicked();

    void showMenu();
}
