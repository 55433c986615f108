package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** The user agreed to a download from the main page: the address goes to the app that views it. */
final class DownloadOkListener implements DialogInterface.OnClickListener {
	private DownloadPromptListener owner;
	private String url;

	DownloadOkListener(DownloadPromptListener owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The activity is started through the owner's main activity, not through the dialog's
		// context, so the owner reference is needed.
		owner.mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
