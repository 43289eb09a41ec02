/*
 * Closes the dialog whose button was clicked. It holds no state, so one static instance is shared.
 */
package app.ui.mobilenumber;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
