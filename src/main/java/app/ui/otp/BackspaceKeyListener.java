package app.ui.otp;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.util.Objects;

/**
 * Built per OTP field; previousField is null for the first field, so delete there moves nowhere.
 */
public final class BackspaceKeyListener implements View.OnKeyListener {
    public final EditText previousField;
    public final EditText currentField;
    public final OtpVerificationFragment fragment;

    public BackspaceKeyListener(OtpVerificationFragment otpVerificationFragment, EditText editText, EditText editText2) {
        this.fragment = otpVerificationFragment;
        this.previousField = editText;
        this.currentField = editText2;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        OtpVerificationFragment otpVerificationFragment = this.fragment;
        EditText editText = this.previousField;
        EditText editText2 = this.currentField;
        Objects.requireNonNull(otpVerificationFragment);
        // 67 is KEYCODE_DEL: on delete in an empty field, go back to the previous one.
        if (keyCode == 67 && editText != null && editText2.getText().toString().trim().isEmpty()) {
            editText.requestFocus();
        }
        // Returning false leaves the key event unconsumed, so the delete still edits the text.
        return false;
    }
}
