package unnamed;

import android.content.DialogInterface;

/** The close button of the gallery's error dialog; the dialog closes itself, nothing else happens. */
final class CloseClickListener4 implements DialogInterface.OnClickListener {
	CloseClickListener4(GenericErrorDialog owner) {
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}
