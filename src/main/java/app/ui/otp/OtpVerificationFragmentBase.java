package app.ui.otp;

/**
 * Adds nothing beyond its generic base, bound to OtpVerificationFragment.
 */
public abstract class OtpVerificationFragmentBase extends e.a.a.a_2<OtpVerificationFragment> {
}
