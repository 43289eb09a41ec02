package d.e.a.h.e.contactmobile;

/**
 * Callbacks through which the presenter reaches the contact mobile screen.
 */
public interface ContactMobileView {

    void submitPhone(String phoneNumber);

    /**
     * Also how the form binding reports a rejected number.
     */
    void showMessage(String message);
}
