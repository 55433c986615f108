package unnamed;

import android.content.DialogInterface;

/**
 * The close button of a load error dialog: only the dialog closes; the screen stays as it is.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
	CancelClickListener(Object errorDialog) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
