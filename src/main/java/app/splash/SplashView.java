/*
 * The two destinations SplashNavigator picks between after the splash delay.
 */
package app.splash;

public interface SplashView {
  void openHome();

  void openLogin();
}
