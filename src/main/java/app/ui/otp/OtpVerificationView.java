/*
 * Screen callbacks for keyboard hiding, errors and leaderboard navigation.
 */
package app.ui.otp;

public interface OtpVerificationView {
    void hideLoading();

    void navigateToLeaderboard();

    void showError(String str);
}
