package unnamed;

import android.content.DialogInterface;

/**
 * Cancels a download that a web page started; the dialog closes itself.
 */
final class DownloadCancelListener implements DialogInterface.OnClickListener {

	/** owner: the download listener that asked. */
	DownloadCancelListener(Object owner) {
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
