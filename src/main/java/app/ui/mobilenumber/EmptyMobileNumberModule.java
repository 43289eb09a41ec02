package app.ui.mobilenumber;

/**
 * Declares no members, so it configures nothing by itself.
 */
public class EmptyMobileNumberModule {
}
