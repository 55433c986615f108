/*
 * Hides the file browser activity's menu bar on any touch of the title bar, returning false so the
 * touch still reaches the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.FileListActivity;

final class FileListTitleTouchListener implements View.OnTouchListener {
	private FileBrowserView owner;
	FileListTitleTouchListener(FileBrowserView browser,FileListActivity activity) {
		this.owner = browser;
	}

	public final boolean onTouch(View unused, MotionEvent event) {
		owner.activity.menuBar.hide();
		return false;
	}
}
