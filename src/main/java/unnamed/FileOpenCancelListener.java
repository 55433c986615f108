package unnamed;

import android.content.DialogInterface;

/** Leaves the file: closes the question and stays in the folder. */
final class FileOpenCancelListener implements DialogInterface.OnClickListener {
	FileOpenCancelListener(ItemClickListener3 listener) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
