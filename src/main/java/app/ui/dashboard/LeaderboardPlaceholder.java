/*
 * Declares an empty class with no fields, methods or supertype.
 */
package app.ui.dashboard;

public class LeaderboardPlaceholder {
}
