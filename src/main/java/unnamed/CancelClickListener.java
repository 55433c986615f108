package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button (close, cancel, later, OK) that only closes the dialog; the screen stays as it is.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
	CancelClickListener(Object owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Only dismisses, so the same listener fits any button whose choice means doing nothing.
		dialog.dismiss();
	}
}
