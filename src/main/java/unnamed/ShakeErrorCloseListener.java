package unnamed;

import android.content.DialogInterface;

/**
 * Close on the shake screen's error dialog: the screen stays and waits for the next shake.
 */
final class ShakeErrorCloseListener implements DialogInterface.OnClickListener {

    ShakeErrorCloseListener(ErrorDialogTask3 task) {
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
