/*
 * Declares an empty class that holds no fields or methods.
 */
package app.ui.memberregistration.selectcontact;

public class ContactSelectPlaceholder {

}
