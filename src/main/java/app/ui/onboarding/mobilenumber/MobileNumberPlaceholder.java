/*
 * Empty class with no fields, methods or constructors declared.
 */
package app.ui.onboarding.mobilenumber;

public class MobileNumberPlaceholder {
}
