package app.thankyou;

/**
 * Empty class with no fields or methods.
 */
public class HousePlaceholder {
}
