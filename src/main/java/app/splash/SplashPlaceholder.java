/*
 * Declares no members, so it holds no state and no behaviour.
 */
package app.splash;

public class SplashPlaceholder {
}
