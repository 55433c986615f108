package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Confirms a download that a web page started: the system opens the address (its browser or
 * download manager fetches the file).
 */
final class DownloadConfirmListener implements DialogInterface.OnClickListener {
	private String url;

	/** owner: the download listener that asked. */
	DownloadConfirmListener(Object owner, String url) {
		this.url = url;
	}

	/**
	 * The URL goes to whichever app handles ACTION_VIEW for it. The dialog's own context starts
	 * that app.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		((Dialog) dialog).getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
