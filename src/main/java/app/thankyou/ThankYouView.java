/*
 * Navigator actions for the thank-you screen: end the visit and show the menu.
 */
package app.thankyou;

public interface ThankYouView {
  void finishVisit();
  void showMenu();
}
