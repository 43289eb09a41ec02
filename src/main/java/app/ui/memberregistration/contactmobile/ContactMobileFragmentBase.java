/*
 * Abstract Dagger AndroidInjector builder typed on ContactMobileFragment, declaring no members.
 */
package app.ui.memberregistration.contactmobile;

import d.e.a.h.e.contactmobile.ContactMobileFragment;

public abstract class ContactMobileFragmentBase extends dagger.android.AndroidInjector.Builder<ContactMobileFragment> {
}
