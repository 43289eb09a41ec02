/*
 * Declares an empty class that holds no fields or methods.
 */
package app.ui.memberregistration.selectvoter;

public class SelectVoterPlaceholder {

}
