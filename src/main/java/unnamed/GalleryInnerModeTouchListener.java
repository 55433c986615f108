/*
 * Hides the activity group's shared menu bar whenever the gallery is touched in inner mode;
 * returning false leaves the touch unconsumed, so the gallery still handles it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

/**
 * InnerMode下 gallery touch事件
 */
final class GalleryInnerModeTouchListener implements
		OnTouchListener {
	GalleryInnerModeTouchListener(GalleryLayout layout,
			CListGalleryActivity activity) {
	}

	public final boolean onTouch(View v, MotionEvent event) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
