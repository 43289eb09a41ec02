/*
 * Buttons of a permission dialog: positive asks the PermissionRequester again with its stored
 * state, negative ends the process, and any other button does nothing.
 */
package app.util2;

import android.content.DialogInterface;

public class ExitOnClickListener implements DialogInterface.OnClickListener {

  public final PermissionRequester requester;

  public ExitOnClickListener(PermissionRequester requester) {
    this.requester = requester;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        // A null activity and callback keep what the requester stored earlier, because it only
        // replaces them when they are non-null.
        requester.requestPermissions(null, requester.requestedPermissions, requester.message,
            requester.requestCode, null);
        break;
      case DialogInterface.BUTTON_NEGATIVE:
        System.exit(0);
        break;
    }
  }
}
