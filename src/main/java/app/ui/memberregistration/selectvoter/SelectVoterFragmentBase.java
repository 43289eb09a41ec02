/*
 * Declares a Dagger AndroidInjector builder type for SelectVoterFragment, adding no members.
 */
package app.ui.memberregistration.selectvoter;

public abstract class SelectVoterFragmentBase extends dagger.android.AndroidInjector.Builder<SelectVoterFragment> {
}
