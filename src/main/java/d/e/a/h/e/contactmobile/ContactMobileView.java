package d.e.a.h.e.contactmobile;

/**
 * Callbacks through which the presenter reaches the contact mobile screen.
 */
public interface ContactMobileView {

    void submitPhone(String phoneNumber);

    void showMessage(String message);

    /**
     * The form binding reports a rejected number through this name; it shows the message.
     */
    default void showError(String message) {
        showMessage(message);
    }
}
