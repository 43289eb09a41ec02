package app.ui.otp;

/**
 * Declares no members, so it configures nothing by itself.
 */
public class EmptyOtpModule {
}
