/*
 * Screen callbacks for loading, errors and OTP navigation.
 */
package app.ui.mobilenumber;

public interface MobileNumberView {
    void hideLoading();

    void navigateToOtp(String str);

    void showError(String str);

    void showLoading();
}
