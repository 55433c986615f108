/*
 * Retry handler for GalleryErrorDialog: it re-shows the gallery activity's existing progress
 * dialog and runs the activity's loader again on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;

final class GalleryRetryClickListener implements DialogInterface.OnClickListener {
	private GalleryErrorDialog owner;

	GalleryRetryClickListener(GalleryErrorDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.loader.activity.progressDialog.show();
		new Thread(CListGalleryActivity.getLoader(this.owner.loader.activity)).start();
	}
}
