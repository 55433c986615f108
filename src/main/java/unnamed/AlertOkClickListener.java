package unnamed;

import android.content.DialogInterface;

/**
 * Close button of a page's JavaScript alert (owner: the chrome client that showed it); the dialog
 * closes itself.
 */
final class AlertOkClickListener implements DialogInterface.OnClickListener {

	AlertOkClickListener(Object owner) {
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
