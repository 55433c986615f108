package unnamed;

import android.content.DialogInterface;

/** The close button of the shop grid's error dialog; the dialog closes itself, nothing else happens. */
final class ImgTxtCloseClickListener implements DialogInterface.OnClickListener {
	ImgTxtCloseClickListener(ImgTxtErrorDialog owner) {
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}
