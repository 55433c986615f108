package unnamed;

import android.content.DialogInterface;

/**
 * Declines installing the payment client: the dialog closes and the payment does not start.
 */
final class InstallCancelListener implements DialogInterface.OnClickListener {

    InstallCancelListener(ProgressDialogHolder holder) {
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
