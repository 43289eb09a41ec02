package app.ui.memberregistration.contactselect;

import app.ui.memberregistration.selectcontact.SelectContactFragment;

/**
 * Abstract, with no members, typed on SelectContactFragment.
 */
public abstract class SelectContactFragmentBase extends dagger.android.AndroidInjector.Builder<SelectContactFragment> {
}
