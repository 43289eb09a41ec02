package app.ui.mobilenumber;

/**
 * Adds nothing beyond its generic base, bound to MobileNumberFragment.
 */
public abstract class MobileNumberFragmentBase extends e.a.a.a_2<MobileNumberFragment> {
}
