/*
 * Dagger AndroidInjector builder type that injects MobileNumberFragment.
 */
package app.ui.mobilenumber;

import dagger.android.AndroidInjector;

public abstract class MobileNumberFragmentBase extends AndroidInjector.Builder<MobileNumberFragment> {
}
