/*
 * Touch handler for the file list in inner mode that hides the shared ContentActivityGroup menu
 * bar; both constructor arguments go unused.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.FileListActivity;

final class FileListInnerTouchListener implements
		android.view.View.OnTouchListener {

	FileListInnerTouchListener(FileBrowserView browser,FileListActivity activity) {
	}

	public final boolean onTouch(View unused, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
