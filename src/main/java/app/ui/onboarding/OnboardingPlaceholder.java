/*
 * Empty class with no fields, methods or constructors declared.
 */
package app.ui.onboarding;

public class OnboardingPlaceholder {

}
