package app.ui.memberregistration.selectvoter;

/**
 * Abstract, with no members, typed on SelectVoterFragment.
 */
public abstract class SelectVoterFragmentBuilder extends e.a.a.a_2<SelectVoterFragment> {
}
