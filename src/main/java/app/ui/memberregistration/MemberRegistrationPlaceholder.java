/*
 * Empty class with no fields, methods or constructors declared.
 */
package app.ui.memberregistration;

public class MemberRegistrationPlaceholder {
}
