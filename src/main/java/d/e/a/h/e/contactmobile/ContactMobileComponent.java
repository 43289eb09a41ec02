package d.e.a.h.e.contactmobile;

/**
 * Abstract component bound to ContactMobileFragment; it declares no members of its own.
 */
public abstract class ContactMobileComponent extends e.a.a.a_2<ContactMobileFragment> {
}
