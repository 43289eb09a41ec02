/*
 * Empty class with no fields, methods or constructors declared.
 */
package app.ui.thankyou;

public class ThankYouPlaceholder {
}
