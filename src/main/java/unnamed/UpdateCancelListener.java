package unnamed;

import android.content.DialogInterface;

/** Leaves the update for later: the dialog just closes. */
final class UpdateCancelListener implements DialogInterface.OnClickListener {
	UpdateCancelListener(UpdateDialogTask owner) {
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
