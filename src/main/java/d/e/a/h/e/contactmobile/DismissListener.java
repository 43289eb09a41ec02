/*
 * Dismisses a dialog on any button press; one shared, stateless instance serves every dialog that
 * uses it.
 */
package d.e.a.h.e.contactmobile;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
