/*
 * Closes the dialog whose button was clicked. It holds no state, so one static instance is shared.
 */
package app.ui.otp;

import android.content.DialogInterface;

public final class DismissOtpDialogListener implements DialogInterface.OnClickListener {
    public static final DismissOtpDialogListener instance = new DismissOtpDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
