/*
 * Hides the activity's menu bar when the title bar is touched; returning false leaves the touch
 * unconsumed so the title bar still receives it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;

/**
 * 标题栏 touch事件
 */
final class GalleryTitleBarTouchListener implements OnTouchListener {
	GalleryTitleBarTouchListener(GalleryLayout layout,
			CListGalleryActivity activity) {
		this.layout = layout;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		layout.activity.menuBar.hide();
		return false;
	}

	private GalleryLayout layout;
}
