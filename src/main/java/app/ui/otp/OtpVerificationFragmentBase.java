/*
 * Dagger AndroidInjector builder type that injects OtpVerificationFragment.
 */
package app.ui.otp;

import dagger.android.AndroidInjector;

public abstract class OtpVerificationFragmentBase extends AndroidInjector.Builder<OtpVerificationFragment> {
}
