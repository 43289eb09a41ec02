/*
 * Key listener for one OTP digit field. It moves focus back to the preceding field when delete is
 * pressed while the current field is empty.
 */
package app.ui.otp;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.util.Objects;

public final class BackspaceKeyListener implements View.OnKeyListener {
    /**
     * Null for the first field in the chain, where delete does nothing extra.
     */
    public final EditText previousField;
    public final EditText currentField;
    public final OtpVerificationFragment fragment;

    public BackspaceKeyListener(OtpVerificationFragment fragment, EditText previousField, EditText currentField) {
        this.fragment = fragment;
        this.previousField = previousField;
        this.currentField = currentField;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Objects.requireNonNull(fragment);
        // On delete in an empty field, go back to the previous one.
        if (keyCode == KeyEvent.KEYCODE_DEL && previousField != null && currentField.getText().toString().trim().isEmpty()) {
            previousField.requestFocus();
        }
        // Returning false leaves the event unconsumed, so the EditText still handles delete
        // normally when it holds text.
        return false;
    }
}
