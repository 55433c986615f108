/*
 * Closes the file list screen when its back button is clicked, reaching the activity through the
 * owning FileBrowserView.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.FileListActivity;

final class ActivityFinishListener implements View.OnClickListener {
	private FileBrowserView owner;
	ActivityFinishListener(FileBrowserView browser,FileListActivity activity) {
		this.owner = browser;
	}

	@Override
	public final void onClick(View unused) {
		owner.activity.finish();
	}
}
