package unnamed;

import android.content.DialogInterface;

/** The close button of an action's error dialog; the dialog closes itself, nothing else happens. */
final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    ErrorDialogClickListener(ErrorDialogRunnable owner) {
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
