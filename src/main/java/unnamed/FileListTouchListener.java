/*
 * Hides the activity's menu bar whenever the file list is touched; returning false keeps scrolling
 * and row clicks working.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.FileListActivity;

final class FileListTouchListener implements View.OnTouchListener {

	private FileBrowserView owner;
	FileListTouchListener(FileBrowserView browser,FileListActivity activity) {
		this.owner = browser;
	}

	public final boolean onTouch(View unused, MotionEvent event) {
		owner.activity.menuBar.hide();
		return false;
	}
}
