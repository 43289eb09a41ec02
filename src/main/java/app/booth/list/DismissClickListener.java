package app.booth.list;

import android.content.DialogInterface;

import com.lorvavo.doortodoor.ui.booth.boothlist.BoothListActivity;

/**
 * Stateless shared listener. Whichever button index n arrives, the click only dismisses the
 * dialog.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int requestCode = BoothListActivity.REQUEST_CODE;
        dialogInterface.dismiss();
    }
}
