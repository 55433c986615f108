package unnamed;

import android.content.DialogInterface;

/** The close button of the grid's error dialog; the dialog closes itself, nothing else happens. */
final class GridCloseClickListener implements DialogInterface.OnClickListener {
	GridCloseClickListener(GridErrorDialogRunnable owner) {
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}
