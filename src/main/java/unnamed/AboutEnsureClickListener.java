package unnamed;

import android.content.DialogInterface;

/** Closes the about dialog. */
final class AboutEnsureClickListener implements DialogInterface.OnClickListener {
	AboutEnsureClickListener(AboutClickListener owner) {
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
