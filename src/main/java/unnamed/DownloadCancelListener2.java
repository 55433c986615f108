package unnamed;

import android.content.DialogInterface;

/** The user declined the download: nothing happens. */
final class DownloadCancelListener2 implements DialogInterface.OnClickListener {
	DownloadCancelListener2(DownloadPromptListener owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
