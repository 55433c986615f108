package unnamed;

import android.content.DialogInterface;

/** Leaves the file untaken; the browser stays where it is. */
final class FileOpenCancelListener implements DialogInterface.OnClickListener {

	FileOpenCancelListener(ItemClickListener3 owner) {
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
